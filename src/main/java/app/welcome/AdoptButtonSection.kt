/*
 * Shows a full-width primary button in an animated-visibility scope. Pressing it runs a
 * PetActionClick of kind 0, so onAdoptClick receives true.
 */
package app.welcome

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ui.component.primaryButton

internal class AdoptButtonSection(
    private val onAdoptClick: (Any) -> Unit,
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // The click object is rebuilt only when onAdoptClick changes.
        primaryButton(
            "领养猫咪",
            remember(onAdoptClick) { PetActionClick(onAction = onAdoptClick, kind = 0) },
            Modifier.fillMaxWidth()
        )
    }
}
