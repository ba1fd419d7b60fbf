/*
 * Lays out the cat card. catCard opens a Material Card with 24.dp corners and the given onClick,
 * then builds a CatCardContent from its arguments and invokes it at once with the card's
 * ColumnScope and the current Composer. That content stacks, in a centred column padded 24.dp, the
 * bold title in the primary colour, a 200.dp square holding catAnimation, the mood chip and the
 * description, with 16, 16 and 8.dp gaps. The restart overload hands the same arguments, a
 * composer and a changed mask to replay, and CardComposable calls it.
 */
package ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.Mood
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Content body for catCard usage.
 */
private class CatCardContent(title: String, description: String, spec: String, enabled: Boolean, subtitle: String, mood: Mood) : @Composable (ColumnScope, Composer, Int) -> Unit {

    private val title = title;
    private val subtitle = subtitle;
    private val description = description;
    private val mood = mood;
    private val enabled = enabled;
    private val spec = spec;

    @Composable
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // invoke ignores scope and changed and builds its own Column inside the Card's.
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.headlineMedium,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.primary
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The box fixes the animation area at 200.dp square whatever the card's width, and the
            // animation fills it.
            Box(
                modifier = Modifier.size(200.dp),
                contentAlignment = Alignment.Center
            ) {
                // Arguments go in catAnimation's order: the animation name first, the skin id
                // fourth, and the playing flag in the enabled slot.
                catAnimation(spec, Modifier.fillMaxSize(), enabled, subtitle, mood)
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The Row holds only the chip and centres it.
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
                moodChip(mood)
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = description,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/**
 * The cat's card: name, the animation [animationName] of skin [skinId], the mood chip and
 * [description].
 */
@Composable
fun catCard(catName: String, mood: Mood, skinId: String, modifier: Modifier, animationName: String, isPlaying: Boolean, description: String, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = modifier, shape = RoundedCornerShape(24.dp)) {
        // Names change on the way in: catName becomes title, animationName becomes spec, isPlaying
        // becomes enabled and skinId becomes subtitle, matching the constructor's positions.
        CatCardContent(catName, description, animationName, isPlaying, skinId, mood)(this, currentComposer, 0)
    }
}

/**
 * Called with a composer and a changed mask, for example from CardComposable; it forwards composer
 * and changed to replay, along with the plain catCard call.
 */
@JvmName("catCardRestart")
internal fun catCard(catName: String, mood: Mood, skinId: String, modifier: Modifier, animationName: String, isPlaying: Boolean, description: String, onClick: () -> Unit, composer: Composer, changed: Int, defaultFlags: Int) =
    replay(composer, changed) { catCard(catName, mood, skinId, modifier, animationName, isPlaying, description, onClick) }
