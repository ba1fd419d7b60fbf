/*
 * Returns a builder that, given a Context, makes a Lottie view loading the named animation and
 * image folder, looping endlessly at normal speed on a hardware layer, and optionally playing at
 * once.
 */
package ui.component

import android.content.Context
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

val LottieViewFactory: (String, String, Boolean) -> (Context) -> LottieAnimationView =
    { name: String, folder: String, play: Boolean ->
        { ctx: Context ->
            LottieAnimationView(ctx).apply {
                // Any exception during setup is printed and swallowed, so a view is still
                // returned, possibly with only some settings applied.
                try {
                    setAnimation(name)
                    setImageAssetsFolder(folder)
                    setRepeatCount(LottieDrawable.INFINITE)
                    loop(true)
                    setSpeed(1.0f)
                    setLayerType(LottieAnimationView.LAYER_TYPE_HARDWARE, null)
                    if (play) {
                        try { playAnimation() } catch (e: Exception) { e.printStackTrace() }
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }
        }
    }
