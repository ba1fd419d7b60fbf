/*
 * Draws the skin choices as radio rows and reports the tapped skin's id. It holds no selection of
 * its own, so the mark only moves when the caller passes the new id back as selectedSkinId.
 */
package settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import skin.Skin

/**
 * 皮肤列表：每行一个皮肤，点击整行即选中，当前皮肤带选中标记
 */
@Composable
fun SkinListContent(
    availableSkins: List<Skin>,
    selectedSkinId: String,
    onSkinSelected: (String) -> Unit
) {
    Column {
        // An id that matches no skin leaves every row unmarked. Skins sharing an id would all be
        // marked together.
        availableSkins.forEach { skin ->
            val selected = skin.id == selectedSkinId
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSkinSelected(skin.id) }
                    .padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The radio mark only shows the choice; the row takes the tap.
                RadioButton(selected = selected, onClick = null)
                // The chosen skin's name is bold in the primary colour; the others are normal
                // weight in onSurface.
                Text(
                    text = skin.name,
                    modifier = Modifier.padding(start = 8.dp),
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
                )
            }
        }
    }
}
