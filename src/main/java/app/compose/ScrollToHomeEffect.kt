/*
 * Suspends while the pager animates to page index 1, resuming once the scroll finishes or is
 * cancelled.
 */
package app.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

class ScrollToHomeEffect internal constructor(
    private val pagerState: PagerState,
) {
    @OptIn(ExperimentalFoundationApi::class)
    suspend operator fun invoke() = pagerState.animateScrollToPage(1)
}
