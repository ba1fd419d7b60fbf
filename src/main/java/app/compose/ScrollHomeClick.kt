/*
 * Back-click callback that logs which screen was left and starts a coroutine in the given scope to
 * scroll the pager home.
 */
package app.compose

import android.util.Log
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollHomeClick internal constructor(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val mode: Int,
) : () -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override operator fun invoke() {
        // Mode 0 scrolls with ScrollToHomeEffect, animating to page 1, and other modes use
        // scrollPagerToPage. invoke returns at once, and the scroll is cancelled if scope is
        // cancelled.
        when (mode) {
            0 -> {
                Log.d("KittyCare", "StatsScreen: back clicked, scrolling to home")
                scope.launch { ScrollToHomeEffect(pagerState)() }
            }
            else -> {
                Log.d("KittyCare", "SettingsScreen: back clicked, scrolling to home")
                scope.launch { scrollPagerToPage(pagerState)() }
            }
        }
    }
}
