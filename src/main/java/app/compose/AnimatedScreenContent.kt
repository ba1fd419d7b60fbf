/*
 * Draws the body for one Screen value as the content of an animated transition, picking among the
 * home, stats, parental lock and settings composables. The constructor captures model snapshots,
 * the view model and two shared mutable states, and invoke reads them on each composition.
 * Callbacks are small function objects chosen by an integer mode, and navigation happens when a
 * ScreenSwitcher writes a new Screen into screenState.
 */
package app.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.model.AppSettings
import app.model.CatData
import app.model.CatSkin
import app.model.ParentalLockSettings
import app.model.StatsData
import app.ui.parental.ParentalLockDialogState
import app.ui.parental.ParentalLockScreen
import app.viewmodel.AppViewModel
import app.viewmodel.SelectionState
import home.HomeScreen
import settings.SettingsScreen
import stats.StatsScreen

/**
 * Fields are fixed at construction, so the screens show the snapshots passed in. screenState and
 * dialogState are only read through .value or handed to callbacks that keep them.
 */
class AnimatedScreenContent internal constructor(
    private val card: CatData,
    private val viewModel: AppViewModel,
    private val actions: SelectionState,
    private val skinId: String,
    private val petState: StatsData,
    private val screenState: MutableState<Any>,
    private val settings: AppSettings,
    private val statusInfo: ParentalLockSettings,
    private val items: List<CatSkin>,
    private val dialogState: MutableState<*>,
) {
    /**
     * Any Screen outside the four listed cases falls to the empty else branch and renders nothing.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, screen: Screen) {
        when (screen) {
            Screen.HOME -> {
                // Care taps go through CareActionHandler mode 0, which plays the matching sound
                // when settings.soundEnabled is true and then forwards the action to
                // viewModel.onCareAction. card.hunger is shown as satiety.
                HomeScreen(
                    catName = card.name,
                    satiety = card.hunger,
                    happiness = card.happiness,
                    cleanliness = card.cleanliness,
                    mood = card.mood,
                    moodDescription = viewModel.getHomeMessage(),
                    uiState = actions,
                    onInteraction = CareActionHandler(settings, viewModel, 0),
                    modifier = Modifier.fillMaxSize(),
                    catTypeId = skinId,
                )
            }
            Screen.STATS -> {
                // onBack is remembered with screenState as its key, so one ScreenSwitcher (mode 0,
                // to HOME) is kept across recompositions and rebuilt only when a different state
                // object arrives. The message is fetched from the view model on every composition.
                StatsScreen(
                    stats = petState,
                    message = viewModel.getStatsMessage(),
                    modifier = Modifier.fillMaxSize(),
                    onBack = remember(screenState) { ScreenSwitcher(screenState, 0) },
                    showBackButton = true,
                )
            }
            // Throws ClassCastException unless dialogState holds a ParentalLockDialogState. Back
            // leads to SETTINGS (mode 3). onDialogStateChange is remembered without keys, so it
            // keeps the first dialogState it saw.
            Screen.PARENTAL_LOCK -> {
                // remainingMinutes comes from the view model on each composition instead of from
                // statusInfo. The verify, PIN and daily limit handlers are ViewModelCallbacks
                // modes 0 to 2, created anew at every recomposition.
                ParentalLockScreen(
                    isEnabled = statusInfo.isEnabled,
                    pin = statusInfo.pin,
                    dailyLimitMinutes = statusInfo.dailyLimitMinutes,
                    usedTodayMinutes = statusInfo.usedTodayMinutes,
                    remainingMinutes = viewModel.getRemainingMinutes(),
                    dialogState = dialogState.value as ParentalLockDialogState,
                    onBack = remember(screenState) { ScreenSwitcher(screenState, 3) },
                    onDialogStateChange = remember { DialogBodyLambda(dialogState, 0) },
                    onEnableLock = ConfirmDialogContent(viewModel, 1),
                    onDisableLock = ViewModelLauncher(viewModel, 0),
                    onVerifyPin = ViewModelCallbacks(viewModel, 0),
                    onUpdatePin = ViewModelCallbacks(viewModel, 1),
                    onUpdateDailyLimit = ViewModelCallbacks(viewModel, 2),
                    modifier = Modifier.fillMaxSize(),
                )
            }
            // Back leads to HOME (mode 2) and the lock entry opens PARENTAL_LOCK (mode 1). skinId
            // is passed as the current skin.
            Screen.SETTINGS -> {
                // The sound, music, animation, skin and rename handlers are ViewModelCallbacks
                // modes 3 to 7, in that order. Only the two navigation callbacks are remembered.
                SettingsScreen(
                    soundEnabled = settings.soundEnabled,
                    musicEnabled = settings.musicEnabled,
                    animationEnabled = settings.animationEnabled,
                    parentLockEnabled = statusInfo.isEnabled,
                    onSoundEnabledChange = ViewModelCallbacks(viewModel, 3),
                    onMusicEnabledChange = ViewModelCallbacks(viewModel, 4),
                    onAnimationEnabledChange = ViewModelCallbacks(viewModel, 5),
                    onParentalLockClick = remember(screenState) { ScreenSwitcher(screenState, 1) },
                    modifier = Modifier.fillMaxSize(),
                    onBack = remember(screenState) { ScreenSwitcher(screenState, 2) },
                    showBackButton = true,
                    currentSkinName = viewModel.getCurrentSkinName(),
                    availableSkins = items,
                    currentSkinId = skinId,
                    onSkinSelected = ViewModelCallbacks(viewModel, 6),
                    catName = card.name,
                    onRename = ViewModelCallbacks(viewModel, 7),
                )
            }
            else -> {}
        }
    }
}
