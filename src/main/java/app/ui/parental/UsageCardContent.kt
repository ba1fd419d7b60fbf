/*
 * Lays out a usage summary card with three parts stacked in a padded Column. At the top, a row
 * shows the used minutes. In the middle, a progress bar shows used against the limit. At the
 * bottom, a row shows the remaining minutes. The three counts arrive separately, and the card
 * never derives one from the others, so remainingMinutes is shown as supplied even if it disagrees
 * with limit minus used. Error coloring applies to the bar once usage reaches the limit and to the
 * remaining figure once it drops to zero or below.
 */
package app.ui.parental

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Card body with the used minutes, a progress bar against the limit and the remaining minutes. */
class UsageCardContent(
    private val usedMinutes: Int,
    private val limitMinutes: Int,
    private val remainingMinutes: Int,
) : ColumnComposable {
    @Composable
    override operator fun invoke(scope: ColumnScope) {
        // Only the inner rows and the bar request full width, which makes them span the Column's
        // space between label and value.
        Column(modifier = Modifier.padding(20.dp)) {
            // SpaceBetween pushes the label to the left edge and the minute count to the right.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = "已使用",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Text(
                    text = "${usedMinutes}分钟",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            Spacer(Modifier.height(8.dp))
            // Progress is the used-to-limit ratio clamped into 0 to 1. For example, 45 of 60 gives
            // 0.75, and 90 of 60 gives 1. The bar switches to the error color as soon as used
            // reaches the limit, so 60 of 60 is already red.
            LinearProgressIndicator(
                progress = { (usedMinutes.toFloat() / limitMinutes).coerceIn(0f, 1f) },
                modifier = Modifier.fillMaxWidth().height(8.dp),
                color = if (usedMinutes >= limitMinutes) ButtonColorPalette.error else MaterialTheme.colorScheme.primary,
                trackColor = MaterialTheme.colorScheme.surfaceVariant,
            )
            Spacer(Modifier.height(8.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = "剩余时间",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // A remaining value of 0 or less gets the error color, and anything above gets the
                // accent color. For example, 15 is shown in accent and -5 in error.
                Text(
                    text = "${remainingMinutes}分钟",
                    color = if (remainingMinutes <= 0) ButtonColorPalette.error else ButtonColorPalette.accent,
                    fontWeight = MaterialTheme.typography.bodyMedium.fontWeight,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
