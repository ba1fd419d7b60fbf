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

/**
 * Icon and circle layout for circularIconButton usage.
 */
private class CircularIconContent(size: Dp, selected: Boolean, container: Color, icon: ImageVector, tint: Color) : (Composer, Int) -> Unit {

    private val size = size;
    private val selected = selected;
    private val container = container;
    private val icon = icon;
    private val tint = tint;

    /**
     * Idx is unused. Every visual here depends only on selected.
     */
    override fun invoke(composer: Composer, idx: Int) {
        // The circle is size across. When unselected, the container keeps its hue but drops to 40%
        // alpha.
        Box(
            modifier = Modifier
                .size(size)
                .clip(CircleShape)
                .background(
                    if (selected)
                        container
                    else
                        container.copy(alpha = 0.4f)
                ),
            contentAlignment = Alignment.Center
        ) {
            // The icon is half the circle, so a 48.dp size gives a 24.dp icon. The unselected tint
            // fades to 40% alpha as well. A null contentDescription gives accessibility services
            // no label.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(size * 0.5f),
                tint = if (!selected) tint.copy(alpha = 0.4f) else tint
            )
        }
    }
}
