/*
 * Renders the caption captured at construction as large body text in the theme's primary color,
 * inside an animated-visibility slot whose scope is not read.
 */
package home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AnimatedCaptionLambda(private val caption: String) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The third positional argument is the text color, and the 8dp vertical padding spaces the
        // caption from content above and below.
        Text(caption, Modifier.padding(vertical = 8.dp), MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyLarge)
    }
}
