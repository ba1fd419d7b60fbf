package ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.model.CareAction
import app.model.Mood
import skin.SkinCatalog

/**
 * The animation setting: false holds the cat still. KittyCareApp provides it.
 */
val LocalAnimationEnabled = compositionLocalOf { true }

/**
 * The Lottie file name for a mood, as in assets/<animDir>/, e.g. HAPPY -> cat_happy.
 */
fun moodAnimationName(mood: Mood): String = "cat_" + mood.name.lowercase()

/**
 * The Lottie file name shown while a care action runs.
 */
fun activityAnimationName(action: CareAction): String = when (action) {
    CareAction.FEED -> "cat_eating"
    CareAction.PLAY -> "cat_playing"
    CareAction.CLEAN -> "cat_cleaning"
    CareAction.PET -> "cat_petting"
}

/**
 * Shows the skin's Lottie animation [animationName]; it plays while [isPlaying] and the animation
 * setting are on, and otherwise holds its frame. [mood] is not read: [animationName] already
 * names the mood's file. The drawn cat for the watch face is CompactCatAnimation.
 */
@Composable
fun catAnimation(animationName: String, modifier: Modifier = Modifier, isPlaying: Boolean = true, skinId: String = "orange_cat", mood: Mood = Mood.HAPPY) {
    val skin = SkinCatalog.find(skinId)
    val play = isPlaying && LocalAnimationEnabled.current
    // The factory runs once per view, so another file (skin or animation) gets a new view.
    key(skin.animDir, animationName) {
        AndroidView(
            factory = LottieViewFactory("${skin.animDir}/$animationName.json", "${skin.animDir}/images/", play),
            modifier = modifier,
            update = LottiePlaybackUpdater(play)
        )
    }
}

@JvmName("catAnimationRestart")
internal fun catAnimation(animationName: String, modifier: Modifier, isPlaying: Boolean, skinId: String, mood: Mood, composer: Composer, changedFlags: Int, defaultFlags: Int) =
    replay(composer, changedFlags) { catAnimation(animationName, modifier, isPlaying, skinId, mood) }
