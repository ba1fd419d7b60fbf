/*
 * Draws a cat face plus a phase-specific effect (tears, bouncing ball, sparkles, hearts, Z
 * strokes, spinning stars) into a DrawScope, centred on the canvas and scaled so a 400-unit design
 * square fits the shorter side. The drawer is itself a (DrawScope) -> Unit, so it can be handed
 * over wherever a draw lambda is expected. The phase is fixed when the drawer is built, while
 * every State is read afresh on each invocation, so the same drawer instance draws successive
 * frames as the states change. Each phase reads only its own progress values and turns them into
 * offsets, sizes and alphas. Values such as 1 - t only stay within a valid alpha range while the
 * progress lies between 0 and 1.
 */
package ui.component

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.drawscope.withTransform
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

// 依動畫階段繪製角色與周邊特效
class WeatherAnimationDrawer(
    private val breathProgress: State<Float>,
    private val phase: AnimationPhase,
    private val blinkProgress: State<Float>,
    private val tailSwingDegrees: State<Float>,
    private val tearProgress: State<Float>,
    private val bounceProgress: State<Float>,
    private val sparkleProgress: State<Float>,
    private val heartRiseProgress: State<Float>,
    private val zzzProgress: State<Float>,
    private val starSpinDegrees: State<Float>,
    private val eatProgress: State<Float>,
    private val headTiltDegrees: State<Float>
) : (DrawScope) -> Unit {
    // 執行繪製的核心
    override fun invoke(scope: DrawScope) {
        // apply makes size, drawContext and the draw calls below resolve against the given scope.
        scope.apply {
            // 計算中心點與縮放比例
            val centerX = size.width / 2
            val centerY = size.height / 2
            // Example: an 800 by 600 canvas gives 600 / 400 = 1.5, so a shape placed 100 design
            // units from the centre lands 150 px away.
            val scaleFactor = minOf(size.width, size.height) / 400f
            // Each unit of breathProgress adds 3% zoom, so a value of 1 draws at 1.03×.
            val animationScale = 1f + (breathProgress.value * 0.03f)

            // 把畫布移到中心，並縮放
            drawContext.transform.translate(centerX, centerY)
            // The translate above is applied straight to the draw context and persists until it is
            // undone at the end, whereas this scale is dropped again as soon as the block returns.
            withTransform({
                // The origin is already the canvas centre, so the zoom pivots there.
                scale(animationScale, animationScale, Offset.Zero)
            }) {
                // 根據動畫階段決定畫什麼
                when (phase) {
                    AnimationPhase.SLEEPING -> {
                        val t = blinkProgress.value
                        val t2 = tailSwingDegrees.value
                        // Passes 0.1 instead of 1 only in the last 5% of each blinkProgress cycle,
                        // so the change is a brief blink.
                        val blinkScale = if (t > 0.95f) 0.1f else 1f

                        // The face is drawn before the tail, so the tail is painted over the face
                        // wherever the two overlap.
                        drawCatFace(scaleFactor, blinkScale)
                        drawTail(scaleFactor, t2)
                    }

                    AnimationPhase.WAKING -> {
                        val t = tearProgress.value
                        tailSwingDegrees.value
                        val swingAmplitude = 5f
                        // sin(4πt) completes two full cycles as t runs from 0 to 1. For example, t
                        // = 0.125 gives sin(π/2) = 1, shifting the face 5 units down, since
                        // positive y points down.
                        val offsetY = (sin(t * PI * 4) * swingAmplitude * scaleFactor).toFloat()

                        translate(top = offsetY) {
                            // The third argument is true only while t is strictly between 0.3 and
                            // 0.7, the middle part of the shake.
                            drawCatFace(scaleFactor, 0.4f, t > 0.3f && t < 0.7f)
                        }

                        // 進度超過 0.7 後逐漸淡出
                        val yawnAlpha = if (t > 0.7f) (1f - t) / 0.3f else 1f

                        val mouthX = -180f * scaleFactor
                        // With scaleFactor 1, t = 0 gives -180 and t = 0.5 gives 60 - 180 = -120,
                        // so mouthY moves 120 units downward over the cycle.
                        val mouthY = 120f * t * scaleFactor + mouthX
                        val mouthColorDark = Color(0xFF7FB5D5).copy(alpha = yawnAlpha)
                        val mouthColorLight = Color(0xFFB5D9F0).copy(alpha = yawnAlpha)

                        val sH = 20f * scaleFactor
                        val sV = 10f * scaleFactor
                        // The oval spans 2·sH in width and sH in height, with its top edge sV
                        // above mouthY. At scale 1 this is 40 by 20 units, centred on x = 0.
                        drawOval(mouthColorDark, Offset(0f - sH, mouthY - sV), Size(sH * 2, sH))

                        // A triangle to the right of the oval: its point sits at x = 18 on mouthY,
                        // and its back edge at x = 30 spans from sV above to sV below mouthY.
                        val yawnPath = Path().apply {
                            moveTo(0f + 18f * scaleFactor, mouthY)
                            lineTo(0f + 30f * scaleFactor, mouthY - sV)
                            lineTo(0f + 30f * scaleFactor, mouthY + sV)
                            close()
                        }
                        drawPath(yawnPath, mouthColorDark)
                        val fangScale = 3f * scaleFactor
                        val eyeDiag = 8f * scaleFactor
                        val fangY = mouthY - 2f * scaleFactor
                        // The white circle of radius 3 and the black circle of radius 1.5 share
                        // one centre, 8 units left and 2 units above mouthY. The black one is
                        // drawn second, so it sits inside the white one.
                        drawCircle(
                            Color.White.copy(alpha = yawnAlpha),
                            fangScale,
                            Offset(0f - eyeDiag, fangY)
                        )
                        drawCircle(
                            Color.Black.copy(alpha = yawnAlpha),
                            1.5f * scaleFactor,
                            Offset(0f - eyeDiag, fangY)
                        )
                    }

                    AnimationPhase.YAWNING -> {
                        val t = bounceProgress.value
                        tailSwingDegrees.value
                        val bounceHeight = 30f
                        // -sin(πt) is 0 at t = 0 and t = 1 and reaches -1 at t = 0.5, so the face
                        // rises to 30 units above rest mid-cycle and then returns.
                        val offsetY =
                            (-sin(t * PI) * bounceHeight * scaleFactor).toFloat() // 向上彈起
                        translate(top = offsetY) {
                            drawCatFace(scaleFactor, 1.2f)
                        }
                        val bounceIntensity = sin(t * PI)
                        val baseR = 22f * scaleFactor
                        // At t = 0 the ball centre is at 50; at t = 0.5 it is at 50 - 80 = -30.
                        // The ball therefore climbs 80 units in step with the face's bounce.
                        val ballY = (50f * scaleFactor - bounceIntensity * 80f * scaleFactor).toFloat()

                        val shadowW = 18f * scaleFactor
                        val shadowH = 5f * scaleFactor
                        val groundY = 80f * scaleFactor
                        // The shadow is fixed at x 62 to 98 and y 80 to 90 (at scale 1) and does
                        // not follow the ball. Its horizontal centre, 80, matches the ball's x, so
                        // it sits under the ball.
                        drawOval(Color.Black.copy(alpha = 0.2f),
                            Offset(groundY - shadowW, groundY), size = Size(
                                shadowW * 2,
                                shadowH * 2
                            )
                        )
                        drawCircle(
                            WeatherColors.BallColor,
                            baseR,
                            Offset(groundY, ballY)
                        )
                        // The highlight is offset up and to the left of the ball centre and drawn
                        // after the ball, so it lies on top.
                        drawCircle(WeatherColors.BallHighlightColor,
                            8f * scaleFactor,
                            Offset(groundY - 6f * scaleFactor, ballY - 8f * scaleFactor)
                        )
                    }

                    AnimationPhase.PLAYING -> {
                        val angleMul = sparkleProgress.value
                        tailSwingDegrees.value
                        drawCatFace(scaleFactor, 0.7f)

                        val orbitR = 80f * scaleFactor
                        val stars = listOf(
                            Offset(-100f * scaleFactor, -orbitR),
                            Offset(100f * scaleFactor, -60f * scaleFactor),
                            Offset(-orbitR, 40f * scaleFactor),
                            Offset(90f * scaleFactor, 50f * scaleFactor)
                        )

                        // The four star centres are fixed; only their size and alpha change with
                        // sparkleProgress.
                        stars.forEachIndexed { i, center ->
                            // 各星星相位錯開 0.25
                            val twinkle = sin(PI * ((angleMul + i * 0.25f) % 1f))

                            // Stars whose twinkle is 0.1 or less are skipped entirely, including
                            // when a negative remainder makes the sine negative.
                            if (twinkle > 0.1f) {
                                val starAlpha = twinkle.toFloat()
                                // Size and alpha both follow twinkle, so a star grows as it
                                // brightens; at full twinkle each arm reaches 15 scaled units.
                                val s = scaleFactor * starAlpha * 15
                                val x = center.x
                                val y = center.y
                                // 四角閃光
                                val starPath = Path().apply {
                                    // Eight points alternate between the four tips, at distance s
                                    // along the axes, and four inner corners, at 0.3·s on the
                                    // diagonals.
                                    moveTo(x, y - s)
                                    lineTo(x + s * 0.3f, y - s * 0.3f)
                                    lineTo(x + s, y)
                                    lineTo(x + s * 0.3f, y + s * 0.3f)
                                    lineTo(x, y + s)
                                    lineTo(x - s * 0.3f, y + s * 0.3f)
                                    lineTo(x - s, y)
                                    lineTo(x - s * 0.3f, y - s * 0.3f)
                                    close()
                                }
                                drawPath(
                                    starPath,
                                    WeatherColors.StarColor.copy(alpha = starAlpha)
                                )
                            }
                        }
                    }

                    AnimationPhase.SLEEPY -> {
                        val tVal = heartRiseProgress.value
                        blinkProgress.value
                        val eyeDroop = 0.3f
                        drawCatFace(scaleFactor, eyeDroop)
                        val bubbleY = -120f * scaleFactor
                        val bubbleOffsets = listOf(
                            Offset(-40f * scaleFactor, bubbleY),
                            Offset(0f * scaleFactor, -140f * scaleFactor),
                            Offset(40f * scaleFactor, bubbleY)
                        )

                        bubbleOffsets.forEachIndexed { i, offset ->
                            // 各圖形相位錯開 0.3
                            val zIndex = 0.3f
                            // Example: tVal = 0.8 gives bt = 0.8 for heart 0, (0.8 + 0.3) % 1 =
                            // 0.1 for heart 1, and (0.8 + 0.6) % 1 = 0.4 for heart 2.
                            val bt = (tVal + i * zIndex) % 1f

                            // Over one cycle of bt from 0 to 1, each heart rises 80 units, its
                            // alpha falls from 1 to 0, and its size grows from 0.5 to 1.
                            val by = offset.y - 80f * bt * scaleFactor
                            val bAlpha = 1f - bt

                            val bScale = 0.5f + (0.5f * bt)

                            // Hearts are skipped once bt reaches 0.9, because alpha is then 0.1 or
                            // less.
                            if (bAlpha > 0.1f) {
                                val xBase = offset.x
                                // The half-width of the heart runs from 10 to 20 scaled units as
                                // bScale goes from 0.5 to 1.
                                val bFontSize = bScale * scaleFactor * 20f
                                val zDpX = 0.6f
                                // 愛心形狀
                                val bPath = Path().apply {
                                    // The path starts at the bottom tip, 0.6 of the size below by.
                                    // Two cubics trace the left lobe up to the dip at (xBase, by),
                                    // and two mirrored cubics trace the right lobe back down to
                                    // the tip.
                                    moveTo(xBase, by + bFontSize * zDpX)
                                    cubicTo(
                                        xBase - bFontSize,
                                        by,
                                        xBase - bFontSize,
                                        by - bFontSize * zDpX,
                                        xBase - bFontSize * 0.5f,
                                        by - bFontSize * zDpX
                                    )
                                    cubicTo(
                                        xBase - bFontSize * 0.2f,
                                        by - bFontSize * zDpX,
                                        xBase,
                                        by - bFontSize * 0.3f,
                                        xBase,
                                        by
                                    )
                                    cubicTo(
                                        xBase,
                                        by - bFontSize * 0.3f,
                                        xBase + bFontSize * 0.2f,
                                        by - bFontSize * zDpX,
                                        xBase + bFontSize * 0.5f,
                                        by - bFontSize * zDpX
                                    )
                                    cubicTo(
                                        xBase + bFontSize,
                                        by - bFontSize * zDpX,
                                        xBase + bFontSize,
                                        by,
                                        xBase,
                                        by + bFontSize * zDpX
                                    )
                                    close()
                                }
                                drawPath(bPath, WeatherColors.HeartColor.copy(alpha = bAlpha))
                            }
                        }
                    }

                    AnimationPhase.EXCITED -> {
                        val patternProgress = zzzProgress.value
                        breathProgress.value
                        drawCatFace(scaleFactor, 0.05f)

                        val angleOffset = listOf(
                            Offset(60f * scaleFactor, -100f * scaleFactor),
                            Offset(80f * scaleFactor, -130f * scaleFactor),
                            Offset(100f * scaleFactor, -160f * scaleFactor)
                        )
                        angleOffset.forEachIndexed { i, offset ->
                            val lineDelay = i * 0.33f
                            // The three strokes are a third of a cycle apart. For example,
                            // progress 0.9 gives lt values of 0.9, 0.23 and 0.56.
                            val lt = (patternProgress + lineDelay) % 1f

                            // 隨進度往右上飄並淡出
                            val lineX = offset.x + (lt * 20f * scaleFactor)
                            // At lt = 0.5 a stroke has moved 10 units right and 25 units up from
                            // its base, and its alpha is 0.5.
                            val lineY = offset.y - (lt * 50f * scaleFactor)
                            val lAlpha = 1f - lt

                            // Lengths of 0.6, 0.8 and 1.0 make each later stroke larger and drawn
                            // with a thicker line.
                            val targetLength = 0.6f + (i * 0.2f)

                            if (lAlpha > 0.1f) {
                                // The half-width is 9, 12 or 15 scaled units for the three
                                // strokes.
                                val scaleLen = scaleFactor * targetLength * 15
                                // Z 字筆畫
                                val linePath = Path().apply {
                                    // Top bar left to right, diagonal back to bottom left, then
                                    // bottom bar left to right. The path is not closed, so the
                                    // stroke draws an open Z.
                                    moveTo(lineX - scaleLen, lineY - scaleLen * 0.5f)
                                    lineTo(lineX + scaleLen, lineY - scaleLen * 0.5f)
                                    lineTo(lineX - scaleLen, lineY + scaleLen * 0.5f)
                                    lineTo(lineX + scaleLen, lineY + scaleLen * 0.5f)
                                }
                                drawPath(
                                    linePath,
                                    WeatherColors.SleepLetterColor.copy(alpha = lAlpha),
                                    style = Stroke(width = (3f * scaleFactor * targetLength))
                                )
                            }
                        }
                    }

                    AnimationPhase.DANCING -> {
                        val orbitSpeed = starSpinDegrees.value
                        tailSwingDegrees.value

                        drawCatFace(scaleFactor, 1.1f, true)

                        val d = -120f * scaleFactor
                        val colors = listOf(
                            Offset(-70f * scaleFactor, d),
                            Offset(70f * scaleFactor, d),
                            Offset(0f * scaleFactor, -150f * scaleFactor)
                        )

                        colors.forEachIndexed { i, center ->
                            rotate(degrees = (i * 120f + orbitSpeed) % 360f, pivot = center) {
                                // 十個頂點交錯使用內外半徑，構成五角星
                                val r = scaleFactor * 1f * 18f
                                // The outer radius is 18 scaled units and the inner one is 7.2,
                                // which gives the star its pointed tips.
                                val inner = 0.4f * r
                                val starPath = Path().apply {
                                    // This loop's i is the vertex index and shadows the star index
                                    // of the enclosing forEachIndexed.
                                    for (i in 0 until 10) {
                                        val rVal = if (i % 2 == 0) r else inner
                                        // Vertices are π/5 (36°) apart, starting at -π/2, which is
                                        // straight up because y points down. Even indices are tips
                                        // and odd indices are inner corners.
                                        val angle = i * PI / 5 - PI / 2
                                        val px = center.x + (cos(angle) * rVal).toFloat()
                                        val py = center.y + (sin(angle) * rVal).toFloat()
                                        if (i == 0) moveTo(px, py) else lineTo(px, py)
                                    }
                                    close()
                                }
                                drawPath(starPath, WeatherColors.StarColor)
                            }
                        }
                    }

                    AnimationPhase.ENVY -> {
                        val heartPop = eatProgress.value
                        val headTilt = headTiltDegrees.value

                        // headTiltDegrees is used directly as degrees to tilt the whole face about
                        // the canvas centre, which is the origin here.
                        rotate(degrees = headTilt, pivot = Offset.Zero) {
                            drawCatFace(
                                scaleFactor,
                                0.8f,
                                eyeAngle = -15f
                            )
                        }

                        val riseBase = -60f * scaleFactor
                        // hParticle runs from -60 at heartPop 0 to 0 at heartPop 1, so both hearts
                        // move downward by 60 units while they fade.
                        val hParticle = riseBase + (heartPop * 60f * scaleFactor)

                        // 兩顆心隨進度移動並淡出
                        drawHeart(scaleFactor, -35f * scaleFactor, hParticle, 1f - heartPop)
                        // The right heart sits 10 units lower than the left one, and its alpha is
                        // always 0.8 of the left heart's.
                        drawHeart(
                            scaleFactor,
                            35f * scaleFactor,
                            hParticle + 10f * scaleFactor,
                            0.8f * (1f - heartPop)
                        )
                    }
                }
            }


            // This reverses the direct translate at the start, so the scope's transform is left as
            // it was received. Any drawing added to this method must stay above this line to keep
            // that balance.
            drawContext.transform.translate(-centerX, -centerY)
        }
    }
}
