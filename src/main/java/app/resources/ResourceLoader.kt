package app.resources

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/**
 * Loads colour and drawable resources with AppCompat's compat handling (vector drawables and
 * themed colour state lists on older platforms).
 */
object ResourceLoader {

    @JvmStatic
    fun getColorStateList(context: Context, resId: Int): ColorStateList? =
        AppCompatResources.getColorStateList(context, resId)

    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? =
        AppCompatResources.getDrawable(context, resId)
}
