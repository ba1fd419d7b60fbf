/*
 * Lays out a rounded stats card with a centred icon, a bold title and a smaller subtitle.
 * statsCard puts a full-width centred Column inside the Card and invokes a new StatsCardContent
 * with that Column as scope, and the content adds its own padded Column. The statsCardRestart
 * overload takes a composer and flag values and passes replay a lambda that calls the public
 * statsCard, matching the seven-argument call in ComposableContentWrapper.
 */
package ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer

/**
 * 统计卡片的内容：居中的图标、标题与副标题。
 */
class StatsCardContent(
    private val icon: ImageVector,
    private val title: String,
    private val subtitle: String
) : @Composable (ColumnScope) -> Unit {
    /**
     * Draws the icon, title and subtitle in a Column padded by 16 dp on every side.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null content description marks the icon as decorative, so screen readers skip it;
            // its primary tint matches the title colour.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            // The only gap in the stack: 8 dp between icon and title, none between title and
            // subtitle.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = title,
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )
            // The subtitle uses the muted onSurfaceVariant colour and bodySmall style, so it reads
            // as secondary to the title.
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * A card with a centred icon, [title] (the figure) and [subtitle] (what it counts).
 */
@Composable
fun statsCard(title: String, subtitle: String, icon: ImageVector, modifier: Modifier = Modifier) {
    // The caller's modifier applies only to the Card, whose corners are rounded by 16 dp.
    Card(modifier = modifier, shape = RoundedCornerShape(16.dp)) {
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            StatsCardContent(icon, title, subtitle)(this)
        }
    }
}

/**
 * Gives this overload a separate JVM name, statsCardRestart; defaultFlags is not passed on to
 * replay.
 */
@JvmName("statsCardRestart")
internal fun statsCard(title: String, subtitle: String, icon: ImageVector, modifier: Modifier, composer: Composer, changed: Int, defaultFlags: Int) =
    replay(composer, changed) { statsCard(title, subtitle, icon, modifier) }
