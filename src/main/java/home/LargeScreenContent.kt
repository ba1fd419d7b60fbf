/*
 * Holds the phone home layout and two thin wrappers. The top bar forwards to HomeTopBarLambda, and
 * statusColor forwards to getStatusColor. The caller's uiState gates the care buttons, so whoever
 * owns the selection state decides when new care can start. Each button reports one fixed
 * CatActivity through onInteraction.
 */
package home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CleaningServices
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Restaurant
import androidx.compose.material.icons.filled.SportsEsports
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.model.Mood
import state.OptionSelectAction
import state.SelectionNone
import ui.component.catCard
import ui.component.interactionButton

/**
 * The phone home below the top bar: the cat's card, the running action's text, the stats card and
 * the four care buttons. The bottom space keeps the buttons clear of the navigation bar.
 */
@Composable
fun LargeScreenContent(
    scrollState: ScrollState,
    paddingValues: PaddingValues,
    catName: String,
    mood: Mood,
    moodDescription: String,
    currentAnimationName: String,
    isActive: Boolean,
    catTypeId: String,
    uiState: OptionSelectAction,
    activityStatus: String,
    satiety: Float,
    happiness: Float,
    cleanliness: Float,
    onInteraction: (CatActivity) -> Unit
) {
    // Scaffold padding comes before verticalScroll, so the scroll viewport starts below the top
    // bar. The horizontal 16dp comes after it, so it pads the scrolled content itself.
    Column(
        modifier = Modifier.fillMaxSize().padding(paddingValues).verticalScroll(scrollState).padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The card's click callback is an empty lambda here, so tapping it triggers nothing from
        // this screen.
        catCard(catName, mood, catTypeId, Modifier.fillMaxWidth(), currentAnimationName, true, moodDescription, {})
        // The caption fades in and out with AnimatedVisibility's default transitions while
        // isActive is true. Its content comes from AnimatedCaptionLambda, invoked in the
        // AnimatedVisibilityScope.
        AnimatedVisibility(visible = isActive) { AnimatedCaptionLambda(activityStatus)(this) }
        Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp)) {
            // The three stat levels are drawn by CardColumnLambda, invoked in the Card's
            // ColumnScope.
            CardColumnLambda(satiety, happiness, cleanliness)(this)
        }
        // Care starts only when no action's animation is running
        val enabled = uiState == SelectionNone
        // Weight 1f on every button splits the width left after the three 8dp gaps into four equal
        // parts.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            interactionButton(Icons.Filled.Restaurant, "喂食", { onInteraction(CatActivity.FEED) }, Modifier.weight(1f), enabled)
            interactionButton(Icons.Filled.SportsEsports, "玩耍", { onInteraction(CatActivity.PLAY) }, Modifier.weight(1f), enabled)
            interactionButton(Icons.Filled.CleaningServices, "清洁", { onInteraction(CatActivity.CLEAN) }, Modifier.weight(1f), enabled)
            interactionButton(Icons.Filled.Favorite, "抚摸", { onInteraction(CatActivity.PET) }, Modifier.weight(1f), enabled)
        }
        Spacer(Modifier.height(80.dp))
    }
}

/**
 * The phone home's top bar.
 */
@Composable
fun CatDiaryTopBar() {
    HomeTopBarLambda.appBarLambda()
}

/**
 * The colour of a stat level, as getStatusColor.
 */
@Composable
fun statusColor(level: Float): Color = getStatusColor(level)
