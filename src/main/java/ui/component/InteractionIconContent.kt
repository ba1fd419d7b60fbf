/*
 * Draws a care button. interactionButton sets up a Material Button 88.dp tall with 20.dp corners,
 * 8.dp content padding, the given container colour and the theme's onPrimaryContainer content
 * colour. Inside it, an icon sits above the text label. The restart overload passes the same
 * arguments, with a composer and a changed mask, to replay, and ButtonComposable calls it.
 */
package ui.component

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

/**
 * Wraps one Icon call so it can be invoked with an explicit Composer; both invoke arguments are
 * ignored.
 */
private class InteractionIconContent(icon: ImageVector, contentDescription: String) : @Composable (Composer, Int) -> Unit {
    private val icon: ImageVector = icon;
    private val contentDescription: String = contentDescription;

    @Composable
    override fun invoke(composer: Composer, index: Int) {
        // The icon is a fixed 32.dp and takes its tint from the Button's content colour, as Icon's
        // default tint does.
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            modifier = Modifier.size(32.dp)
        )
    }
}

/**
 * A care button: the icon above its [text] label.
 */
@Composable
fun interactionButton(icon: ImageVector, text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, containerColor: Color = MaterialTheme.colorScheme.primaryContainer) {
    Button(
        onClick = onClick,
        modifier = modifier.height(88.dp),
        enabled = enabled,
        shape = RoundedCornerShape(20.dp),
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = MaterialTheme.colorScheme.onPrimaryContainer),
        contentPadding = PaddingValues(8.dp)
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // text doubles as the icon's content description, so the icon and the label carry the
            // same words.
            InteractionIconContent(icon, text)(currentComposer, 0)
            Spacer(Modifier.height(4.dp))
            Text(text, style = MaterialTheme.typography.labelLarge)
        }
    }
}

@JvmName("interactionButtonRestart")
internal fun interactionButton(icon: ImageVector, text: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, containerColor: Color, composer: Composer, changed: Int, defaultFlags: Int) =
    replay(composer, changed) { interactionButton(icon, text, onClick, modifier, enabled, containerColor) }
