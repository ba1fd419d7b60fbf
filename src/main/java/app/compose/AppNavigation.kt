/*
 * Chooses and draws the app's top-level screen from the state flows of AppViewModel. KittyCareApp
 * collects each flow, shows the welcome screen while showWelcome is true, and then hands the same
 * data to one of two layouts: a bottom-bar layout that animates between the screens held in
 * currentScreen, or a three-page swipe pager for small displays. One showParentalLockDialog flag,
 * owned by KittyCareApp, decides whether the time-limit dialog appears; the layouts only read it
 * and get a callback that sets it to true. Both layouts force-unwrap the nullable data, so it must
 * be loaded before they compose.
 */
package app.compose

import android.util.Log
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import app.model.AppSettings
import app.model.CatSkin
import app.model.CatData
import app.model.ParentalLockSettings
import app.model.StatsData
import app.parcel.Screen
import app.ui.parental.ParentalLockDialogState
import app.ui.parental.ParentalLockScreen
import app.ui.parental.ParentalLockDialog
import app.welcome.WelcomeScreen
import app.data.AppViewModel
import app.data.SelectionState
import kotlinx.coroutines.launch

/**
 * Each collected value recomposes this function when its flow emits, so the layout choice and the
 * lock dialog follow the view model's state.
 */
@androidx.compose.runtime.Composable
fun KittyCareApp(viewModel: AppViewModel) {
    // Held here rather than inside LargeScreenNav and starts on Screen.HOME, which is also the
    // only screen that shows the navigation bar.
    val currentScreen = remember { mutableStateOf(Screen.HOME) }
    val catData by viewModel.catData.collectAsState()
    val statsData by viewModel.statsData.collectAsState()
    val appSettings by viewModel.appSettings.collectAsState()
    val parentalLockSettings by viewModel.parentalLockSettings.collectAsState()
    val showWelcome by viewModel.showWelcome.collectAsState()
    val parentalLockEnabled by viewModel.parentalLockEnabled.collectAsState()
    val selectionState by viewModel.selectionState.collectAsState()
    val skins by viewModel.skins.collectAsState()
    val skinId by viewModel.selectedSkin.collectAsState()
    // Reading .value inside composition still subscribes this function, so a change in
    // isTimeLimitExceeded triggers a recomposition and the effect below.
    val timeLimitExceeded = viewModel.appState.collectAsState().value.isTimeLimitExceeded

    var dialogState by remember { mutableStateOf(ParentalLockDialogState()) }
    var showParentalLockDialog by remember { mutableStateOf(false) }

    // Reset dialog when lock is toggled
    LaunchedEffect(parentalLockEnabled) {
        showParentalLockDialog = false
    }
    // Runs after the reset above, so a passed daily limit shows the time-limit dialog.
    LaunchedEffect(timeLimitExceeded, parentalLockEnabled) {
        // Keyed on parentalLockEnabled too, so toggling the lock re-runs this check and reopens
        // the dialog if the limit is still exceeded.
        if (timeLimitExceeded) showParentalLockDialog = true
    }

    // Drawn before the welcome check, so the dialog can also appear above the welcome screen.
    if (showParentalLockDialog) {
        ParentalLockDialog(
            dailyLimitMinutes = viewModel.dailyLimit(),
            onDismiss = {
                showParentalLockDialog = false
            }
        )
    }

    // Show welcome screen on first launch
    if (showWelcome) {
        WelcomeScreen(
            skins = skins,
            onSkinSelected = { skinId ->
                viewModel.selectSkin(skinId)
            },
            onAdopt = { name -> viewModel.adopt(name) }
        )
        // Returning early skips the size check and both layouts while the welcome screen is up;
        // they compose on the first recomposition after showWelcome emits false.
        return
    }

    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    val screenHeight = configuration.screenHeightDp
    // Using the smaller side makes the choice independent of orientation: 384x832 gives 384, a
    // small screen, while 411x891 gives 411, a large one, in either rotation.
    val minDimension = minOf(screenWidth, screenHeight)
    
    // 屏幕尺寸判定：最小边 < 400dp 为小屏（手表），否则大屏（手机/手表大屏/平板）
    val isSmallScreen = minDimension < 400
    // Logs on every recomposition of this function.
    Log.d("KittyCare", "Screen: ${screenWidth}x${screenHeight}dp, min=${minDimension}, isSmall=$isSmallScreen")

    if (isSmallScreen) {
        // 小屏设备：自定义三页导航（Stats | Home | Settings）
        SmallScreenPager(
            viewModel = viewModel,
            catData = catData,
            statsData = statsData,
            appSettings = appSettings,
            parentalLockSettings = parentalLockSettings,
            selectionState = selectionState,
            showParentalLockDialog = showParentalLockDialog,
            onShowLockDialog = { showParentalLockDialog = true },
            skins = skins,
            skinId = skinId
        )
    } else {
        // 大屏设备：使用 NavigationBar 底部导航
        LargeScreenNav(
            viewModel = viewModel,
            currentScreen = currentScreen,
            catData = catData,
            statsData = statsData,
            appSettings = appSettings,
            parentalLockSettings = parentalLockSettings,
            selectionState = selectionState,
            showParentalLockDialog = showParentalLockDialog,
            onShowLockDialog = { showParentalLockDialog = true },
            skins = skins,
            skinId = skinId
        )
    }
}

/**
 * 大屏设备（手机/手表大屏/平板）导航
 * 显示 NavigationBar，包含底部图标栏
 */
@androidx.compose.runtime.Composable
fun LargeScreenNav(
    viewModel: AppViewModel,
    currentScreen: MutableState<Screen>,
    catData: CatData?,
    statsData: StatsData?,
    appSettings: AppSettings?,
    parentalLockSettings: ParentalLockSettings,
    selectionState: SelectionState?,
    showParentalLockDialog: Boolean,
    onShowLockDialog: () -> Unit,
    skins: List<CatSkin>?,
    skinId: String?
) {
    // Remembered per layout, so the dialog state is reset whenever the app switches between this
    // layout and the pager.
    val dialogState = remember { mutableStateOf(ParentalLockDialogState()) }

    Log.d("KittyCare", "LargeScreenNav: rendering with NavigationBar")
    
    if (showParentalLockDialog) {
        ParentalLockDialog(
            dailyLimitMinutes = viewModel.dailyLimit(),
            onDismiss = onShowLockDialog
        )
    }

    // A Box lets the navigation bar sit on top of the animated content, aligned to the bottom
    // edge.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Main content - animate between screens
        androidx.compose.animation.AnimatedContent(
            targetState = currentScreen.value,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "screen_transition"
        ) { screen ->
            @Suppress("UNCHECKED_CAST")
            AnimatedScreenContent(
                catData!!, viewModel, selectionState!!, skinId!!, statsData!!, currentScreen as MutableState<Any>,
                appSettings!!, parentalLockSettings, skins!!, dialogState,
            )(this, screen)
        }

        // Bottom navigation bar
        if (currentScreen.value == Screen.HOME) {
            // The bar composes only while currentScreen is HOME, so moving to any other screen
            // removes it.
            NavigationBar(
                modifier = Modifier.align(Alignment.BottomCenter)
            ) {
                // Stats, Home and Settings; Home is drawn selected, the only screen the bar shows on.
                @Suppress("UNCHECKED_CAST")
                NavBarContent(currentScreen as MutableState<Any>, 0)(this)
            }
        }
    }
}

/**
 * 小屏设备（手表）三页导航
 * 使用 HorizontalPager 实现：页面0=统计，页面1=首页（默认），页面2=设置
 * 用户可左右滑动切换，首页为默认首屏
 */
@OptIn(ExperimentalFoundationApi::class)
@androidx.compose.runtime.Composable
fun SmallScreenPager(
    viewModel: AppViewModel,
    catData: CatData?,
    statsData: StatsData?,
    appSettings: AppSettings?,
    parentalLockSettings: ParentalLockSettings,
    selectionState: SelectionState?,
    showParentalLockDialog: Boolean,
    onShowLockDialog: () -> Unit,
    skins: List<CatSkin>?,
    skinId: String?
) {
    // There are three pages, 0 to 2. The pager starts on page 1, so the home page shows first and
    // the stats page is one swipe to the left.
    val pagerState = rememberPagerState(initialPage = 1) { 3 }
    // Handed to each page together with pagerState.
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val dialogState = remember { mutableStateOf(ParentalLockDialogState()) }

    Log.d("KittyCare", "SmallScreenPager: 3-page watch navigation, initialPage=1")
    
    if (showParentalLockDialog) {
        ParentalLockDialog(
            dailyLimitMinutes = viewModel.dailyLimit(),
            onDismiss = onShowLockDialog
        )
    }

    // Kept as a MutableState object so the pages can receive it and set it to true, while the
    // delegate below gives this function plain reads and writes.
    val parentalLockScreenState = remember { mutableStateOf(false) }
    var showParentalLockScreen by parentalLockScreenState
    
    // When true, the lock screen replaces the whole pager; its callbacks are objects built around
    // viewModel or dialogState with an integer selector.
    if (showParentalLockScreen) {
        ParentalLockScreen(
            isEnabled = parentalLockSettings.isEnabled,
            pin = parentalLockSettings.pin,
            dailyLimitMinutes = parentalLockSettings.dailyLimitMinutes,
            usedTodayMinutes = parentalLockSettings.usedTodayMinutes,
            remainingMinutes = viewModel.getRemainingMinutes(),
            dialogState = dialogState.value,
            onBack = { showParentalLockScreen = false },
            onDialogStateChange = DialogBodyLambda(dialogState, 0),
            onEnableLock = ConfirmDialogContent(viewModel, 1),
            onDisableLock = ViewModelLauncher(viewModel, 0),
            onVerifyPin = ViewModelCallbacks(viewModel, 0),
            onUpdatePin = ViewModelCallbacks(viewModel, 1),
            onUpdateDailyLimit = ViewModelCallbacks(viewModel, 2),
            modifier = Modifier.fillMaxSize()
        )
        // pagerState was remembered above this return, so the pager reopens on the same page after
        // the lock screen's onBack sets the flag to false.
        return
    }

    // Each page index from 0 to 2 goes to the page content; the !! unwraps throw if any value is
    // still null.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize()
    ) { page ->
        SmallScreenPagerContent(
            viewModel, statsData!!, catData!!, selectionState!!, skinId!!, appSettings!!, parentalLockSettings,
            skins!!, scope, pagerState, parentalLockScreenState,
        )(this, page)
    }

}
