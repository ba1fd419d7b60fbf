/*
 * Picks a skin selector by variant: 0 shows the compact one and any other value the large one.
 * Both get the same index, items and onSelect callback.
 */
package app.welcome

import androidx.compose.runtime.Composable

internal class ListContentPanel(
    private val selectedIndex: Int,
    private val variant: Int,
    private val items: List<Any>,
    private val onSelect: (Int) -> Unit,
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> skinSelectorCompact(selectedIndex = selectedIndex, items = items, onSelect = onSelect)
            else -> skinSelectorLarge(selectedIndex = selectedIndex, items = items, onSelect = onSelect)
        }
    }
}
