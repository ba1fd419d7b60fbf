package ui.component

import com.airbnb.lottie.LottieAnimationView

val LottiePlaybackUpdater: (Boolean) -> (LottieAnimationView) -> Unit =
    { isPlaying: Boolean ->
        { video: LottieAnimationView ->
            video.setSpeed(1.0f)
            // Plays only when not already animating, so repeated updates don't restart the
            // animation.
            if (isPlaying) { if (!video.isAnimating) video.playAnimation() }
            else { video.pauseAnimation() }
        }
    }
