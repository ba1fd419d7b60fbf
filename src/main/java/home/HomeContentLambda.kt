package home

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.model.Mood
import app.state.SelectionState

class HomeContentLambda(private val title: String, private val padStart: Float, private val padTop: Float, private val padEnd: Float, private val colors: Mood, private val subtitle: String, private val layout: SelectionState, private val callbacks: (Any) -> Unit, private val caption: String) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // Screens whose shorter side is under 400dp get the compact layout
        val minDimension = if (scope.maxWidth < scope.maxHeight) scope.maxWidth else scope.maxHeight
        // Exactly 400dp takes the large layout. For example, 360x800 gives 360 and the compact
        // layout; 600x900 gives 600 and the large one.
        if (minDimension < 400.dp) {
            // Only the compact layout gets the box bounds.
            WatchFaceLayout(title, padStart, padTop, padEnd, colors, subtitle, layout, callbacks, scope.maxWidth, scope.maxHeight, caption)
        } else {
            LargeScreenLayout(title, padStart, padTop, padEnd, colors, subtitle, layout, callbacks, caption)
        }
    }
}
