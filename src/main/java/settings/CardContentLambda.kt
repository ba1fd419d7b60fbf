/*
 * Renders the settings card's two rows, sound effects and background music, separated by a
 * divider, with a switch in each row. The switches only show the Boolean flags passed in and
 * report flips through the given callbacks. The caller therefore owns the state and must recompose
 * with new values before a switch visibly moves.
 */
package settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.VolumeDown
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.component.settingsItem

// 设置项容器内容
class CardContentLambda(
    private val soundEnabled: Boolean,
    private val onSoundChange: (Boolean) -> Unit,
    private val backgroundMusicEnabled: Boolean,
    private val onMusicChange: (Boolean) -> Unit
) : @Composable (ColumnScope) -> Unit {
    /**
     * The rows go into their own Column rather than being placed directly through the scope
     * argument.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Content stacks from the top, with 8dp of padding on the left and right only.
        Column(
            modifier = Modifier.padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // The checked-state colours come from the current MaterialTheme, so they follow theme
            // changes, and both rows use the same colour pair.
            settingsItem(
                title = "音效",
                subtitle = "交互音效和猫咪叫声",
                icon = Icons.Filled.VolumeDown,
                toggle = {
                    Switch(
                        checked = soundEnabled,
                        onCheckedChange = onSoundChange,
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = MaterialTheme.colorScheme.primary,
                            checkedTrackColor = MaterialTheme.colorScheme.primaryContainer
                        )
                    )
                }
            )
            // The divider sits only between the two rows, not after the last one.
            HorizontalDivider()
            // This row follows the same pattern as the sound row but is bound to the music flag
            // and its callback.
            settingsItem(
                title = "背景音乐",
                subtitle = "应用背景音乐",
                icon = Icons.Filled.MusicNote,
                toggle = {
                    Switch(
                        checked = backgroundMusicEnabled,
                        onCheckedChange = onMusicChange,
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = MaterialTheme.colorScheme.primary,
                            checkedTrackColor = MaterialTheme.colorScheme.primaryContainer
                        )
                    )
                }
            )
        }
    }
}
