/*
 * Renders a centered card body whose icon, icon tint and title color all follow the single locked
 * flag. When locked, it shows a lock icon and title in the accent color, followed by a line with
 * the daily limit in minutes. When unlocked, it shows an open-lock icon and title in the
 * surface-variant color, and no limit line. The scope argument is not used; the content builds its
 * own full-width Column with 20 dp padding.
 */
package app.ui.parental

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Card body showing whether the parental lock is enabled and, if so, the daily usage limit. */
class LockStatusCardContent(
    private val locked: Boolean,
    private val dailyLimitMinutes: Int,
) : ColumnComposable {
    @Composable
    override operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The content description is null, so accessibility services treat the icon as
            // decorative and the title text below carries the status.
            Icon(
                imageVector = if (locked) Icons.Default.Lock else Icons.Default.LockOpen,
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = if (locked) ButtonColorPalette.accent else MaterialTheme.colorScheme.onSurfaceVariant,
            )
            // The 8 dp gap separates the 48 dp icon from the status title.
            Spacer(Modifier.height(8.dp))
            Text(
                text = if (locked) "家长锁已启用" else "家长锁未启用",
                color = if (locked) ButtonColorPalette.accent else MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium,
            )
            // The limit line and its 4 dp spacer appear only while locked, so an unlocked card is
            // shorter. dailyLimitMinutes is printed as given with no range check, so a value such
            // as 0 appears verbatim.
            if (locked) {
                Spacer(Modifier.height(4.dp))
                Text(
                    text = "每日使用上限: ${dailyLimitMinutes}分钟",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
