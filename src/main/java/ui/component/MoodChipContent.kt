/*
 * Shows a mood as a pill. moodChip picks a short Chinese label for the Mood and draws it on a
 * Surface tinted with brandPink, through MoodChipContent. That content sets the text in
 * full-strength brandPink with 12 by 6.dp padding.
 */
package ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.model.Mood

private class MoodChipContent(moodText: String, brandPinkColor: Color) : @Composable (Composer, Int) -> Unit {
    private val moodText = moodText
    private val brandPinkColor = brandPinkColor

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        Text(
            text = moodText,
            style = MaterialTheme.typography.labelMedium,
            color = brandPinkColor,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp)
        )
    }
}

/**
 * File-private colour used for the chip's text and, at 15% alpha, for its fill.
 */
private val brandPink = Color(0xFFFF6B9D)

/**
 * A pill with the mood's short name.
 */
@Composable
fun moodChip(mood: Mood) {
    // With no else branch, a new Mood value needs a label here before the file compiles.
    val moodText = when (mood) {
        Mood.HAPPY -> "开心"
        Mood.HUNGRY -> "饿了"
        Mood.DIRTY -> "脏了"
        Mood.SAD -> "难过"
        Mood.PERFECT -> "完美"
        Mood.TIRED -> "累了"
        Mood.BORED -> "无聊"
        Mood.PETTING -> "享受"
    }
    // RoundedCornerShape(50) means 50 percent, so the ends are fully round.
    Surface(shape = RoundedCornerShape(50), color = brandPink.copy(alpha = 0.15f)) {
        MoodChipContent(moodText, brandPink)(currentComposer, 0)
    }
}
