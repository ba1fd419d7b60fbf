package ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private class MoodChipContent(moodText: String, brandPinkColor: Color) : (Composer, Int) -> Unit {
    private val moodText = moodText
    private val brandPinkColor = brandPinkColor

    /**
     * Only the label is drawn here, padded 12.dp sideways and 6.dp vertically. Its colour is
     * always brandPinkColor, and changed is unused.
     */
    override fun invoke(composer: Composer, changed: Int) {
        Text(
            text = moodText,
            style = MaterialTheme.typography.labelMedium,
            color = brandPinkColor,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp)
        )
    }
}
