/*
 * Renders the skin picker: a title, a row with previous and next arrows around the current skin's
 * name, and, when there are several skins, a row of tappable dots. It holds no state. Every
 * control only reports a target index through onSkinSelected, and the caller must feed back the
 * new selectedIndex and skin. Those two are taken separately, so the shown name comes from skin
 * rather than from skins[selectedIndex]. The arrows wrap around both ends of the list.
 */
package app.welcome

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material3.Icon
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
 * 换肤控制器
 * 横向排列，左箭头 + 皮肤名 + 右箭头，下方指示器
 */
@Composable
fun ColumnScope.SkinSelectorLargeContent(
    skins: List<CatSkin>,
    skin: CatSkin,
    selectedIndex: Int,
    onSkinSelected: (Int) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 标题
        Text(
            text = "选择你的猫咪",
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Medium
        )

        Spacer(modifier = Modifier.height(16.dp))

        // 横向排列：左箭头 + 皮肤名 + 右箭头
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // 左箭头
            IconButton(
                onClick = { onSkinSelected((selectedIndex - 1 + skins.size) % skins.size) },
                modifier = Modifier.size(40.dp)
            ) {
                // The left arrow's target adds skins.size before the modulo because Kotlin's %
                // keeps the dividend's sign: with 3 skins at index 0, (0 - 1 + 3) % 3 = 2 rather
                // than -1, so it wraps to the last skin.
                Icon(
                    imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowLeft,
                    contentDescription = "Previous skin",
                    tint = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier.size(28.dp)
                )
            }

            // 当前皮肤名称
            Text(
                text = skin.name,
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.primary,
                modifier = Modifier.padding(horizontal = 24.dp)
            )

            // 右箭头
            IconButton(
                onClick = { onSkinSelected((selectedIndex + 1) % skins.size) },
                modifier = Modifier.size(40.dp)
            ) {
                // The right arrow's target wraps with a plain modulo: with 3 skins at index 2, (2
                // + 1) % 3 = 0, which is back to the first skin.
                Icon(
                    imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                    contentDescription = "Next skin",
                    tint = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier.size(28.dp)
                )
            }
        }

        // 底部指示器点
        if (skins.size > 1) {
            // Dots appear only with two or more skins. With a single skin both arrows compute
            // index 0, e.g. (0 + 1) % 1 = 0, so they just re-report the current selection.
            Spacer(modifier = Modifier.height(8.dp))

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // There is one dot per skin, in list order. Each click lambda is remembered per
                // index and keyed on onSkinSelected, so the same instance is reused across
                // recompositions until the callback changes.
                skins.forEachIndexed { index, _ ->
                    val onDotClick = remember(onSkinSelected, index) { { onSkinSelected(index) } }
                    // The selected dot is 10dp in primary, and the others are 8dp in
                    // outlineVariant. The clip comes before background and clickable, so both the
                    // fill and the touch ripple stay inside the circle.
                    Box(
                        modifier = Modifier
                            .size(if (index == selectedIndex) 10.dp else 8.dp)
                            .clip(CircleShape)
                            .background(
                                if (index == selectedIndex)
                                    MaterialTheme.colorScheme.primary
                                else
                                    MaterialTheme.colorScheme.outlineVariant
                            )
                            .clickable(onClick = onDotClick)
                    )
                }
            }
        }
    }
}
