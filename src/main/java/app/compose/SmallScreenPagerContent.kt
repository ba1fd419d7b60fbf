/*
 * Renders one of three small-screen pages by index: statistics at 0, the cat home screen at 1 and
 * settings at 2. The constructor holds every value and shared object those screens read. Invoke
 * takes a PagerScope and a page index, which matches the shape of a pager's page content. The
 * stats and settings back buttons get callbacks built from the shared coroutineScope and
 * pagerState. Settings changes go to the view model through numbered callback objects.
 */
package app.compose

import android.util.Log
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.model.AppSettings
import app.model.CatData
import app.model.CatSkin
import app.model.ParentalLockSettings
import app.model.StatsData
import home.HomeScreen
import kotlinx.coroutines.CoroutineScope
import viewmodel.AppViewModel
import viewmodel.SelectionState
import settings.SettingsScreen
import stats.StatsScreen

internal class SmallScreenPagerContent(
    private val texts: AppViewModel,
    private val pageZeroData: StatsData,
    private val pageOneInfo: CatData,
    private val pageOneModifiers: SelectionState,
    private val title: String,
    private val pageTwoInfo: AppSettings,
    private val pageThreeFlags: ParentalLockSettings,
    private val items: List<CatSkin>,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val pageState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: PagerScope, page: Int): Unit {
        // This logs on every recomposition of a page, not only when the page first appears.
        Log.d("KittyCare", "SmallScreenPager: rendering page $page")
        // An index other than 0, 1 or 2 matches no branch and draws nothing, so the pager must not
        // be given more than three pages.
        when (page) {
            0 -> StatsScreen(
                stats = pageZeroData,
                message = texts.pageZeroTitle(),
                modifier = Modifier.fillMaxSize(),
                onBack = ScrollHomeClick(coroutineScope, pagerState, 0),
                showBackButton = true
            )
            // The stat fields come from pageOneInfo, while catTypeId takes title, the same string
            // settings passes as currentSkinId.
            1 -> HomeScreen(
                catName = pageOneInfo.name,
                satiety = pageOneInfo.hunger,
                happiness = pageOneInfo.happiness,
                cleanliness = pageOneInfo.cleanliness,
                mood = pageOneInfo.mood,
                moodDescription = texts.pageOneTitle(),
                uiState = pageOneModifiers,
                onInteraction = CareActionHandler(pageTwoInfo, texts, 1),
                modifier = Modifier.fillMaxSize(),
                catTypeId = title
            )
            // Each settings change gets its own ViewModelCallbacks number, from 10 to 14, while
            // the parental-lock click alone goes to MutableStateCallbacks over pageState.
            // parentLockEnabled comes from pageThreeFlags, unlike the other switches, which read
            // pageTwoInfo.
            2 -> SettingsScreen(
                soundEnabled = pageTwoInfo.soundEnabled,
                musicEnabled = pageTwoInfo.musicEnabled,
                animationEnabled = pageTwoInfo.animationEnabled,
                parentLockEnabled = pageThreeFlags.isEnabled,
                onSoundEnabledChange = ViewModelCallbacks(texts, 10),
                onMusicEnabledChange = ViewModelCallbacks(texts, 11),
                onAnimationEnabledChange = ViewModelCallbacks(texts, 12),
                // Kept across recompositions so the callback instance stays stable
                onParentalLockClick = remember { MutableStateCallbacks(pageState, 8) },
                modifier = Modifier.fillMaxSize(),
                onBack = ScrollHomeClick(coroutineScope, pagerState, 1),
                showBackButton = true,
                currentSkinName = texts.pageTwoTitle(),
                availableSkins = items,
                currentSkinId = title,
                onSkinSelected = ViewModelCallbacks(texts, 13),
                catName = pageOneInfo.name,
                onRename = ViewModelCallbacks(texts, 14)
            )
        }
    }
}
