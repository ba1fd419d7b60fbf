/*
 * Holds the arguments of one interactionButton call and, when invoked with a Composer, re-runs
 * that function's restart overload with them. The Int passed to invoke is ignored. The stored
 * changed mask gets bit 0 set and goes through updateChangedFlags, while defaultFlags passes
 * through as given.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

private class ButtonComposable(icon: ImageVector, text: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, containerColor: Color, changed: Int, defaultFlags: Int) : (Composer, Int) -> Unit {
    private val icon: ImageVector = icon;
    private val text: String = text;
    private val onClick: () -> Unit = onClick;
    private val enabled: Boolean = enabled;
    private val modifier: Modifier = modifier;
    private val containerColor: Color = containerColor;
    private val changed: Int = changed;
    private val defaultFlags: Int = defaultFlags;

    override fun invoke(composer: Composer, index: Int) {
       // The file-level suppression is what permits this call to the runtime's internal
       // updateChangedFlags.
       interactionButton(icon, text, onClick, modifier, enabled, containerColor, composer, updateChangedFlags(changed or 0b1), defaultFlags)
    }
}
