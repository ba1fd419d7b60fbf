/*
 * Picks one of two home layouts from the space its BoxWithConstraints parent offers. The same cat
 * state, mood, selection state, interaction callback and type id go to either layout.
 */
package home

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.model.Mood
import app.state.SelectionState

class HomeContentLambda(private val catName: String, private val satiety: Float, private val happiness: Float, private val cleanliness: Float, private val mood: Mood, private val moodDescription: String, private val uiState: SelectionState, private val onInteraction: (CatActivity) -> Unit, private val catTypeId: String) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // Screens whose shorter side is under 400dp get the compact layout
        val minDimension = if (scope.maxWidth < scope.maxHeight) scope.maxWidth else scope.maxHeight
        if (minDimension < 400.dp) {
            // For example, a 360dp shorter side lands here, and only this layout also receives the
            // raw maxWidth and maxHeight.
            WatchFaceLayout(catName, satiety, happiness, cleanliness, mood, moodDescription, uiState, onInteraction, scope.maxWidth, scope.maxHeight, catTypeId)
        } else {
            // The comparison is strict, so exactly 400dp comes here, as does a 600x960 screen.
            LargeScreenLayout(catName, satiety, happiness, cleanliness, mood, moodDescription, uiState, onInteraction, catTypeId)
        }
    }
}
