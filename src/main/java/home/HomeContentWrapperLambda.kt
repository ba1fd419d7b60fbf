/*
 * Wraps a HomeScreen call as a no-argument composable, so a caller can pass the screen around as a
 * content slot. All ten captured constructor values go through unchanged and in the same order.
 */
package home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.Mood
import app.state.SelectionState

class HomeContentWrapperLambda(private val title: String, private val padStart: Float, private val padTop: Float, private val padEnd: Float, private val colors: Mood, private val subtitle: String, private val layout: SelectionState, private val callbacks: (Any) -> Unit, private val modifier: Modifier, private val caption: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HomeScreen(title, padStart, padTop, padEnd, colors, subtitle, layout, callbacks, modifier, caption)
    }
}
