package ui.component

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * ContentDescription is forwarded as given, so it is what accessibility services announce for this
 * icon.
 */
private class InteractionIconContent(icon: ImageVector, contentDescription: String) : (Composer, Int) -> Unit {
    private val icon: ImageVector = icon;
    private val contentDescription: String = contentDescription;

    /**
     * The icon is always 32.dp, and index is unused.
     */
    override fun invoke(composer: Composer, index: Int) {
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            modifier = Modifier.size(32.dp)
        )
    }
}
