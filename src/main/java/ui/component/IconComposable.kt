/*
 * Holds the arguments of one circularIconButton call and re-runs that function's restart overload
 * with them each time it is invoked. It ignores the Int it receives, sets bit 0 of the stored
 * changed mask through updateChangedFlags and forwards defaultFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

private class IconComposable(icon: ImageVector, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, containerColor: Color, contentColor: Color, size: Dp, changed: Int, defaultFlags: Int) : (Composer, Int) -> Unit {
    private val size = size;
    private val onClick = onClick;
    private val icon = icon;
    private val enabled = enabled;
    private val modifier = modifier;
    private val containerColor = containerColor;
    private val contentColor = contentColor;
    private val changed = changed;
    private val defaultFlags = defaultFlags;

    override fun invoke(composer: Composer, index: Int) {
        // No contentDescription is stored, so the call made through this overload gets the default
        // null and no semantics label.
        circularIconButton(icon, onClick, modifier, enabled, containerColor, contentColor, size, composer, updateChangedFlags(changed or 0b1), defaultFlags)
    }
}
