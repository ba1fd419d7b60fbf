/*
 * Draws the welcome page's skin pickers. The compact one builds its arrows and dot row here, and
 * the large one hands the list and the selected skin to SkinSelectorLargeContent. The index is the
 * only selection state: a pick just reports a new index through onSelect, and the view changes
 * only when the caller passes it back as selectedIndex.
 */
package app.welcome

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.CatSkin

/**
 * 紧凑换肤控制器（小屏）
 * 左箭头 + 皮肤名 + 右箭头，下方指示器；箭头在两端循环
 */
@Composable
fun skinSelectorCompact(
    selectedIndex: Int,
    items: List<Any>,
    onSelect: (Int) -> Unit,
) {
    // items must hold CatSkin objects and selectedIndex must lie in 0 until items.size. An empty
    // list or an out-of-range index throws here.
    val skin = items[selectedIndex] as CatSkin
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "选择你的猫咪",
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onSurface
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // This arrow gives CarouselIndexStep direction 0, and the right arrow gives 1. Keying
            // remember on the index, list and callback rebuilds the step whenever any of them
            // changes, so a click never steps from a stale index.
            IconButton(
                onClick = remember(selectedIndex, items, onSelect) { CarouselIndexStep(selectedIndex, 0, items, onSelect) },
                modifier = Modifier.size(32.dp)
            ) {
                PreviousChevronIcon.invoke()
            }
            Text(
                text = skin.name,
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.primary,
                modifier = Modifier.padding(horizontal = 8.dp)
            )
            IconButton(
                onClick = remember(selectedIndex, items, onSelect) { CarouselIndexStep(selectedIndex, 1, items, onSelect) },
                modifier = Modifier.size(32.dp)
            ) {
                NextChevronIcon.invoke()
            }
        }
        // With only one skin the dot row is left out, but the arrows still show.
        if (items.size > 1) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // The selected dot is drawn 8 dp in primary and the others 6 dp in outlineVariant.
                // Each dot's SelectIndexAction is keyed on its own index, so tapping the third dot
                // reports 2.
                items.forEachIndexed { index, _ ->
                    Box(
                        modifier = Modifier
                            .size(if (index == selectedIndex) 8.dp else 6.dp)
                            .clip(CircleShape)
                            .background(
                                if (index == selectedIndex)
                                    MaterialTheme.colorScheme.primary
                                else
                                    MaterialTheme.colorScheme.outlineVariant
                            )
                            .clickable(onClick = remember(onSelect, index) { SelectIndexAction(onSelect, index) })
                    )
                }
            }
        }
    }
}

/**
 * 大屏换肤控制器：所选皮肤交给 [SkinSelectorLargeContent]
 */
@Composable
fun skinSelectorLarge(
    selectedIndex: Int,
    items: List<Any>,
    onSelect: (Int) -> Unit,
) {
    // The cast is unchecked. A non-CatSkin element fails only at its first typed use, such as the
    // skins[selectedIndex] read below.
    @Suppress("UNCHECKED_CAST")
    val skins = items as List<CatSkin>
    Column {
        // As in the compact form, selectedIndex must be a valid index, and onSelect is passed on
        // unchanged.
        SkinSelectorLargeContent(skins, skins[selectedIndex], selectedIndex, onSelect)
    }
}
