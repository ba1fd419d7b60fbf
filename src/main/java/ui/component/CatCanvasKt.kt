/*
 * Renders the animated cat. CatCanvas either runs eleven infinite float animations, each from its
 * own transition, or uses a single zero-valued state when the animation setting is off. In both
 * cases it passes these values with the state's phase to WeatherAnimationDrawer, and the result is
 * applied to the Canvas's DrawScope. CompactCatAnimation chooses a CatState from an explicit key
 * or, failing that, from a Mood, then delegates to CatCanvas. The DrawScope helpers draw around
 * the scope's origin in unit-scaled coordinates, painting back to front so later shapes cover
 * earlier ones.
 */
package ui.component

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import app.model.Mood

/**
 * In CubicBezierEasing(x1, y1, x2, y2), easeInOut is symmetric, easeOut decelerates and easeIn
 * accelerates.
 */
val easeInOut = CubicBezierEasing(.37f, 0f, .63f, 1f)
val easeOut = CubicBezierEasing(0f, 0f, .2f, 1f)
val easeIn = CubicBezierEasing(.4f, 0f, 1f, 1f)
/**
 * The first control point has y 1.56, above 1, so the eased value overshoots past the target
 * before settling back to it.
 */
val easeOutBack = CubicBezierEasing(.34f, 1.56f, .64f, 1f)

@Composable
fun CatCanvas(state: CatState, modifier: Modifier = Modifier) {
    // With the animation setting off no transition runs: the cat is drawn at rest.
    if (!LocalAnimationEnabled.current) {
        // One state held at 0 stands in for every animated input, so tail swing, star spin and
        // head tilt are all 0 degrees and every progress value is 0.
        val rest = remember { mutableFloatStateOf(0f) }
        // Positionally this is the same argument order as the named call below: breath progress
        // first, then the phase, then the other ten animated inputs.
        Canvas(modifier = modifier.fillMaxSize()) { WeatherAnimationDrawer(rest, state.phase, rest, rest, rest, rest, rest, rest, rest, rest, rest, rest)(this) }
        // Returning here means none of the infinite transitions below are created while the
        // animation setting is off.
        return
    }
    // With Reverse, breath goes 0 to 1 in 2000 ms and then back, so one full breath takes 4000 ms.
    val breathEnergy = rememberInfiniteTransition(label = "breath").animateFloat(0f, 1f, infiniteRepeatable(tween(2000, 0, easeInOut), RepeatMode.Reverse), label = "breath")
    // Restart with linear easing gives a sawtooth: the value climbs evenly to 1 over 4000 ms, then
    // jumps back to 0.
    val blinkCycle = rememberInfiniteTransition(label = "blink").animateFloat(0f, 1f, infiniteRepeatable(tween(4000, 0, LinearEasing), RepeatMode.Restart), label = "blink")
    // Swings between -15 and 15 degrees, taking 1500 ms for each direction.
    val tailSwing = rememberInfiniteTransition(label = "tail").animateFloat(-15f, 15f, infiniteRepeatable(tween(1500, 0, easeInOut), RepeatMode.Reverse), label = "tail")
    val pawProgress = rememberInfiniteTransition(label = "eat").animateFloat(0f, 1f, infiniteRepeatable(tween(2000, 0, easeInOut), RepeatMode.Reverse), label = "eat")
    // Because easeOutBack overshoots, this value briefly goes above 1 near the end of each forward
    // run.
    val yarnBounce = rememberInfiniteTransition(label = "ball").animateFloat(0f, 1f, infiniteRepeatable(tween(1200, 0, easeOutBack), RepeatMode.Reverse), label = "ball")
    val eyeSparkle = rememberInfiniteTransition(label = "sparkle").animateFloat(0f, 1f, infiniteRepeatable(tween(1500, 0, easeInOut), RepeatMode.Reverse), label = "sparkle")
    // The heart, zzz and tear values each restart from 0 after reaching 1, so whatever they drive
    // starts over rather than reversing.
    val heartFloat = rememberInfiniteTransition(label = "heart").animateFloat(0f, 1f, infiniteRepeatable(tween(2500, 0, easeOut), RepeatMode.Restart), label = "heart")
    val zzzDrift = rememberInfiniteTransition(label = "zzz").animateFloat(0f, 1f, infiniteRepeatable(tween(3000, 0, easeOut), RepeatMode.Restart), label = "zzz")
    // One full 360-degree turn every 3000 ms. Since 360 and 0 degrees are the same angle, the jump
    // on restart is not visible.
    val starSpin = rememberInfiniteTransition(label = "starRotate").animateFloat(0f, 360f, infiniteRepeatable(tween(3000, 0, LinearEasing), RepeatMode.Restart), label = "starRotate")
    val tearFall = rememberInfiniteTransition(label = "tear").animateFloat(0f, 1f, infiniteRepeatable(tween(2000, 0, easeIn), RepeatMode.Restart), label = "tear")
    // The nose wrinkle value, from -5 to 5 degrees every 800 ms, is passed to the drawer as its
    // head tilt.
    val noseWrinkle = rememberInfiniteTransition(label = "sad").animateFloat(-5f, 5f, infiniteRepeatable(tween(800, 0, easeInOut), RepeatMode.Reverse), label = "sad")

    // The State objects themselves are passed, not their current values, so the drawer reads them
    // itself.
    Canvas(modifier = modifier.fillMaxSize()) {
        WeatherAnimationDrawer(
            breathProgress = breathEnergy,
            phase = state.phase,
            blinkProgress = blinkCycle,
            tailSwingDegrees = tailSwing,
            eatProgress = pawProgress,
            bounceProgress = yarnBounce,
            sparkleProgress = eyeSparkle,
            heartRiseProgress = heartFloat,
            zzzProgress = zzzDrift,
            starSpinDegrees = starSpin,
            tearProgress = tearFall,
            headTiltDegrees = noseWrinkle,
        )(this)
    }
}

@Composable
fun CompactCatAnimation(mood: Mood, modifier: Modifier = Modifier, catKey: String? = null) {
    // A recognised catKey takes precedence. A null or unknown key falls back to the mood mapping.
    val state = when (catKey) {
        "cat_idle" -> CatState.IDLE
        "cat_happy" -> CatState.HAPPY
        "cat_playing" -> CatState.PLAYING
        "cat_sleeping" -> CatState.SLEEPING
        "cat_eating" -> CatState.EATING
        "cat_petting" -> CatState.PETTING
        "cat_cleaning" -> CatState.CLEANING
        "cat_sad" -> CatState.SAD
        else -> when (mood) {
            Mood.HAPPY -> CatState.HAPPY
            Mood.HUNGRY -> CatState.EATING
            Mood.DIRTY -> CatState.CLEANING
            Mood.TIRED -> CatState.SLEEPING
            Mood.BORED -> CatState.SAD
            // Mood.PETTING maps to HAPPY, whereas the "cat_petting" key maps to CatState.PETTING.
            Mood.PETTING -> CatState.HAPPY
            Mood.SAD -> CatState.SAD
            Mood.PERFECT -> CatState.HAPPY
        }
    }
    CatCanvas(state, modifier)
}

/**
 * Coordinates are multiples of unit, and negative y values lie above the origin.
 */
fun DrawScope.drawTail(unit: Float, tailSwingDeg: Float) {
    val tOrigin = Offset(50f * unit, 60f * unit)
    // The pivot (50, 60) is not the tail's start point (55, 50). For example, with unit 2 the
    // pivot is at (100, 120) px and the path starts at (110, 100).
    rotate(tailSwingDeg, tOrigin) {
        val tail = Path().apply {
            moveTo(55f * unit, 50f * unit)
            cubicTo(90f * unit, 30f * unit, 110f * unit, -10f * unit, 95f * unit, -40f * unit)
            cubicTo(85f * unit, -55f * unit, 70f * unit, -50f * unit, 75f * unit, -30f * unit)
            cubicTo(80f * unit, -10f * unit, 70f * unit, 20f * unit, 45f * unit, 40f * unit)
            close()
        }
        drawPath(tail, WeatherColors.fur)
        // The stripe is drawn inside the same rotate block, so it swings together with the tail.
        val tailStripe = Path().apply {
            moveTo(90f * unit, -30f * unit)
            cubicTo(95f * unit, -45f * unit, 85f * unit, -50f * unit, 80f * unit, -35f * unit)
            close()
        }
        drawPath(tailStripe, WeatherColors.furLight)
    }
}

/**
 * Everything is positioned relative to the DrawScope origin, with the body below it and the head
 * and ears above it.
 */
fun DrawScope.drawCatFace(
    unit: Float, eyeStretch: Float = 1f, isMouthOpen: Boolean = false, earFlat: Float = 0f,
    eyeAngle: Float = 0f,
) {
    // The face is drawn 20% larger than the given unit
    val scale = 1.2f * unit
    // The tail is drawn first with no swing, so the body oval painted next covers its base.
    drawTail(scale, 0f)

    // Each outline oval sits behind a slightly smaller fur oval and shows as a darker rim. The
    // body is drawn first, then the head on top of it.
    drawOval(WeatherColors.outline, topLeft = Offset(-75f * scale, -10f * scale), size = Size(150f * scale, 130f * scale))
    drawOval(WeatherColors.fur, topLeft = Offset(-70f * scale, -15f * scale), size = Size(140f * scale, 120f * scale))
    drawOval(WeatherColors.furLight, topLeft = Offset(-40f * scale, 20f * scale), size = Size(80f * scale, 60f * scale))

    drawOval(WeatherColors.outline, topLeft = Offset(-95f * scale, -145f * scale), size = Size(190f * scale, 170f * scale))
    drawOval(WeatherColors.fur, topLeft = Offset(-90f * scale, -150f * scale), size = Size(180f * scale, 160f * scale))

    // Ears tilt in opposite directions around their bases by earFlat degrees
    rotate(earFlat, Offset(-60f * scale, -130f * scale)) {
        val leftEar = Path().apply {
            moveTo(-45f * scale, -120f * scale)
            cubicTo(-70f * scale, -170f * scale, -85f * scale, -165f * scale, -75f * scale, -130f * scale)
            cubicTo(-65f * scale, -115f * scale, -50f * scale, -110f * scale, -45f * scale, -120f * scale)
            close()
        }
        drawPath(leftEar, WeatherColors.fur)
        val leftInnerEar = Path().apply {
            moveTo(-52f * scale, -125f * scale)
            cubicTo(-68f * scale, -160f * scale, -78f * scale, -155f * scale, -70f * scale, -132f * scale)
            cubicTo(-62f * scale, -120f * scale, -55f * scale, -118f * scale, -52f * scale, -125f * scale)
            close()
        }
        drawPath(leftInnerEar, WeatherColors.innerEar)
    }
    rotate(-earFlat, Offset(60f * scale, -130f * scale)) {
        val rightEar = Path().apply {
            moveTo(45f * scale, -120f * scale)
            cubicTo(70f * scale, -170f * scale, 85f * scale, -165f * scale, 75f * scale, -130f * scale)
            cubicTo(65f * scale, -115f * scale, 50f * scale, -110f * scale, 45f * scale, -120f * scale)
            close()
        }
        drawPath(rightEar, WeatherColors.fur)
        val rightInnerEar = Path().apply {
            moveTo(52f * scale, -125f * scale)
            cubicTo(68f * scale, -160f * scale, 78f * scale, -155f * scale, 70f * scale, -132f * scale)
            cubicTo(62f * scale, -120f * scale, 55f * scale, -118f * scale, 52f * scale, -125f * scale)
            close()
        }
        drawPath(rightInnerEar, WeatherColors.innerEar)
    }

    // The muzzle covers x from -65 to 65 and y from -110 to -10. The eyes, nose and mouth drawn
    // later sit on top of it.
    drawOval(WeatherColors.muzzle, topLeft = Offset(-65f * scale, -110f * scale), size = Size(130f * scale, 100f * scale))

    // copy replaces the blush colour's alpha with 0.4.
    drawOval(WeatherColors.blush.copy(alpha = .4f), topLeft = Offset(-75f * scale, -55f * scale), size = Size(30f * scale, 20f * scale))
    drawOval(WeatherColors.blush.copy(alpha = .4f), topLeft = Offset(45f * scale, -55f * scale), size = Size(30f * scale, 20f * scale))

    // Eye height scales with eyeStretch while width stays fixed. For example, with unit 1 (scale
    // 1.2) and eyeStretch 0.5, eyeHeight is 22.8, eyeShift is (45.6 - 22.8) / 2 = 11.4, and eyeTop
    // is -114 + 11.4 = -102.6.
    val eyeHeight = 38f * scale * eyeStretch
    val eyeWidth = 35f * scale
    // Keeps a squinted eye vertically centred
    val eyeShift = (38f * scale - eyeHeight) / 2f
    val eyeTop = -95f * scale + eyeShift
    // Both eyes tilt by eyeAngle degrees about the point between them
    rotate(eyeAngle, Offset(0f, eyeTop + eyeHeight / 2f)) {
    drawOval(WeatherColors.eyeWhite, topLeft = Offset(-55f * scale, eyeTop), size = Size(eyeWidth, eyeHeight))
    // When eyeStretch is 0.3 or less, only the white ovals are drawn, with no iris, pupil or
    // shine. The shine keeps a fixed 8 by 8 size at any stretch.
    if (eyeStretch > 0.3f) {
        drawOval(WeatherColors.iris, topLeft = Offset(-50f * scale, -88f * scale + eyeShift), size = Size(25f * scale, 25f * scale * eyeStretch))
        drawOval(WeatherColors.pupil, topLeft = Offset(-45f * scale, -83f * scale + eyeShift), size = Size(15f * scale, 18f * scale * eyeStretch))
        drawOval(WeatherColors.eyeShine, topLeft = Offset(-42f * scale, -85f * scale + eyeShift), size = Size(8f * scale, 8f * scale))
    }
    drawOval(WeatherColors.eyeWhite, topLeft = Offset(20f * scale, eyeTop), size = Size(eyeWidth, eyeHeight))
    if (eyeStretch > 0.3f) {
        drawOval(WeatherColors.iris, topLeft = Offset(25f * scale, -88f * scale + eyeShift), size = Size(25f * scale, 25f * scale * eyeStretch))
        drawOval(WeatherColors.pupil, topLeft = Offset(30f * scale, -83f * scale + eyeShift), size = Size(15f * scale, 18f * scale * eyeStretch))
        drawOval(WeatherColors.eyeShine, topLeft = Offset(33f * scale, -85f * scale + eyeShift), size = Size(8f * scale, 8f * scale))
    }
    }

    // Two mirrored curves leave (0, -52) and meet again at (0, -42), forming the nose outline.
    val nose = Path().apply {
        moveTo(0f * scale, -52f * scale)
        cubicTo(-8f * scale, -52f * scale, -10f * scale, -45f * scale, 0f * scale, -42f * scale)
        cubicTo(10f * scale, -45f * scale, 8f * scale, -52f * scale, 0f * scale, -52f * scale)
        close()
    }
    drawPath(nose, WeatherColors.nose)

    // isMouthOpen changes only the mouth, to a filled oval. The eyes depend on eyeStretch alone.
    if (isMouthOpen) {
        drawOval(WeatherColors.mouth, topLeft = Offset(-8f * scale, -38f * scale), size = Size(16f * scale, 12f * scale))
    } else {
        // This path is left open and drawn as a 2.5*scale stroke, giving two arcs that meet at (0,
        // -38).
        val mouth = Path().apply {
            moveTo(-12f * scale, -38f * scale)
            cubicTo(-8f * scale, -32f * scale, -4f * scale, -35f * scale, 0f * scale, -38f * scale)
            cubicTo(4f * scale, -35f * scale, 8f * scale, -32f * scale, 12f * scale, -38f * scale)
        }
        drawPath(mouth, WeatherColors.mouth, style = Stroke(width = scale * 2.5f))
    }

    // There are two mirrored whiskers per side. The upper one on each side slants up toward the
    // outer end, from y -50 to y -55.
    val whW = 2f * scale
    drawLine(WeatherColors.whisker, Offset(-35f * scale, -50f * scale), Offset(-80f * scale, -55f * scale), strokeWidth = whW)
    drawLine(WeatherColors.whisker, Offset(-35f * scale, -42f * scale), Offset(-78f * scale, -42f * scale), strokeWidth = whW)
    drawLine(WeatherColors.whisker, Offset(35f * scale, -50f * scale), Offset(80f * scale, -55f * scale), strokeWidth = whW)
    drawLine(WeatherColors.whisker, Offset(35f * scale, -42f * scale), Offset(78f * scale, -42f * scale), strokeWidth = whW)
}

/**
 * x and y are pixel positions and are not scaled. unit scales only the heart's shape.
 */
fun DrawScope.drawHeart(unit: Float, x: Float, y: Float, alpha: Float) {
    // The shape runs from y - 8u to y + 10u. Its control points at ±6u make it 9u wide, because a
    // cubic with both control points 6u out reaches 4.5u at t = 0.5.
    val h = Path().apply {
        moveTo(x, y - 8f * unit)
        cubicTo(x - 6f * unit, y, x - 6f * unit, y + 8f * unit, x, y + 10f * unit)
        cubicTo(x + 6f * unit, y + 8f * unit, x + 6f * unit, y, x, y - 8f * unit)
        close()
    }
    // alpha replaces the heart colour's own alpha rather than multiplying it.
    drawPath(h, WeatherColors.heart.copy(alpha = alpha))
}
