/*
 * Holds the arguments of one catCard call and re-runs catCard's restart overload with them each
 * time it is invoked with a Composer. It ignores the Int it receives and sets bit 0 of the stored
 * changed mask before updateChangedFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.component

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model.Mood
import androidx.compose.runtime.Composer

private class CardComposable(title: String, mood: Mood, subtitle: String, modifier: Modifier, label: String, enabled: Boolean, description: String, onClick: () -> Unit, changed: Int, defaultFlags: Int) : (Composer, Int) -> Unit {
    private val title = title
    private val subtitle = subtitle
    private val label = label
    private val description = description
    private val onClick = onClick
    private val modifier = modifier
    private val enabled = enabled
    private val mood = mood
    private val changed = changed
    private val defaultFlags = defaultFlags

    override fun invoke(composer: Composer, flags: Int) {
        // Fields map by position, not by name: title fills catName, subtitle fills skinId and
        // label fills animationName.
        catCard(title, mood, subtitle, modifier, label, enabled, description, onClick, composer, updateChangedFlags(changed or 0b1), defaultFlags)
    }
}
