package ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * Icon and circle layout for circularIconButton usage.
 */
private class CircularIconContent(size: Dp, enabled: Boolean, containerColor: Color, icon: ImageVector, tint: Color) : @Composable (Composer, Int) -> Unit {

    private val size = size;
    private val enabled = enabled;
    private val containerColor = containerColor;
    private val icon = icon;
    private val tint = tint;

    /**
     * Idx is unused. Every visual here depends only on enabled.
     */
    @Composable
    override fun invoke(composer: Composer, idx: Int) {
        // The circle is size across. When disabled, the container colour keeps its hue but drops to
        // 40% alpha.
        Box(
            modifier = Modifier
                .size(size)
                .clip(CircleShape)
                .background(
                    if (enabled)
                        containerColor
                    else
                        containerColor.copy(alpha = 0.4f)
                ),
            contentAlignment = Alignment.Center
        ) {
            // The icon is half the circle, so a 48.dp size gives a 24.dp icon. The disabled tint
            // fades to 40% alpha as well. A null contentDescription gives accessibility services
            // no label.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(size * 0.5f),
                tint = if (!enabled) tint.copy(alpha = 0.4f) else tint
            )
        }
    }
}

/**
 * A round icon button, faded while disabled. [contentDescription] labels the button for
 * accessibility services.
 */
@Composable
fun circularIconButton(icon: ImageVector, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, containerColor: Color = MaterialTheme.colorScheme.primaryContainer, contentColor: Color = MaterialTheme.colorScheme.primary, size: Dp = 48.dp, contentDescription: String? = null) {
    Box(
        modifier = modifier.size(size).clip(CircleShape)
            .then(if (contentDescription != null) Modifier.semantics { this.contentDescription = contentDescription } else Modifier)
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
    ) {
        CircularIconContent(size, enabled, containerColor, icon, contentColor)(currentComposer, 0)
    }
}

@JvmName("circularIconButtonRestart")
internal fun circularIconButton(icon: ImageVector, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, containerColor: Color, contentColor: Color, size: Dp, composer: Composer, changed: Int, defaultFlags: Int) =
    replay(composer, changed) { circularIconButton(icon, onClick, modifier, enabled, containerColor, contentColor, size) }
