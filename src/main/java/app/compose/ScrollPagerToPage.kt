/*
 * Builds a suspend block that, once launched, animates the pager to page 1.
 */
package app.compose

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal fun scrollPagerToPage(pagerState: PagerState): suspend CoroutineScope.() -> Unit = {
    pagerState.animateScrollToPage(1)
}
