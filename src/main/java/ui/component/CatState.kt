package ui.component

import androidx.compose.ui.graphics.Color

/**
 * What the drawn cat is doing. [phase] is the WeatherAnimationDrawer branch that draws it, chosen by
 * the picture each branch draws (the branch names do not match the states).
 */
enum class CatState(val phase: AnimationPhase) {
    IDLE(AnimationPhase.SLEEPING),      // plain face, blinking, wagging tail
    HAPPY(AnimationPhase.DANCING),      // open mouth, spinning stars
    PLAYING(AnimationPhase.YAWNING),    // bouncing with the yarn ball
    SLEEPING(AnimationPhase.EXCITED),   // closed eyes, drifting Z strokes
    EATING(AnimationPhase.ENVY),        // tilted head, morsels moving to the mouth
    PETTING(AnimationPhase.SLEEPY),     // content eyes, rising hearts
    CLEANING(AnimationPhase.PLAYING),   // four-point sparkles
    SAD(AnimationPhase.WAKING),         // droopy eyes, falling tear, sobbing
}

/**
 * The branches of WeatherAnimationDrawer.
 */
enum class AnimationPhase { SLEEPING, WAKING, YAWNING, PLAYING, SLEEPY, EXCITED, DANCING, ENVY }

/**
 * Colours of the drawn cat and its effects.
 */
object WeatherColors {
    val fur = Color(0xFFFFB74D)
    val furLight = Color(0xFFFFE0B2)
    val outline = Color(0xFF8D5A2B)
    val innerEar = Color(0xFFFFAB91)
    val muzzle = Color(0xFFFFF3E0)
    val blush = Color(0xFFFF8A80)
    val eyeWhite = Color.White
    val iris = Color(0xFF66BB6A)
    val pupil = Color(0xFF212121)
    val eyeShine = Color.White
    val nose = Color(0xFFFF7AA2)
    val mouth = Color(0xFF5D4037)
    val whisker = Color(0xFF6D4C41)
    val heart = Color(0xFFFF5C8A)
    val BallColor = Color(0xFFE57373)
    val BallHighlightColor = Color(0xFFFFCDD2)
    val StarColor = Color(0xFFFFD54F)
    val HeartColor = Color(0xFFFF6B9D)
    val SleepLetterColor = Color(0xFF90A4AE)
}
