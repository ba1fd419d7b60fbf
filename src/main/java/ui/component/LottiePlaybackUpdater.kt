/*
 * Builds a callback for a play flag that resets a Lottie view to normal speed, then starts it if
 * idle or pauses it.
 */
package ui.component

import com.airbnb.lottie.LottieAnimationView

val LottiePlaybackUpdater: (Boolean) -> (LottieAnimationView) -> Unit =
    { isPlaying: Boolean ->
        { view: LottieAnimationView ->
            view.setSpeed(1.0f)
            if (isPlaying) { if (!view.isAnimating) view.playAnimation() }
            else { view.pauseAnimation() }
        }
    }
