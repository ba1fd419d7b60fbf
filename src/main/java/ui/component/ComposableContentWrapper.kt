/*
 * Holds one call's arguments and replays it when Compose invokes it with a Composer, choosing
 * settingsItem or the internal statsCard overload by kind. The file-level suppression lets this
 * code call updateChangedFlags, which receives the stored changedFlags with bit 1 set.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

class ComposableContentWrapper(
    private val text: String,
    private val label: String,
    private val icon: ImageVector,
    private val content: Any,
    private val changedFlags: Int,
    private val extraFlags: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only kind 0 selects settingsItem and requires content to be a composable lambda; every
        // other kind goes to statsCard.
        if (kind == 0) {
            settingsItem(
                text,
                label,
                icon,
                content as (Composer, Int) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1),
                extraFlags
            )
            return
        }

        // Throws ClassCastException if content is not a Modifier.
        val modifier = content as Modifier
        statsCard(
            text,
            label,
            icon,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1),
            extraFlags
        )
    }
}
