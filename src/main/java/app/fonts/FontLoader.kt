package app.fonts

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import app.styles.TextViewFontCallback

object FontLoader {

    /**
     * Loads the font resource resId in the given style, using value as scratch space, and reports
     * the outcome to callback as well. During layout inflation the font family's fetch strategy
     * decides whether a downloadable font is awaited (null is returned when it is not). Outside
     * inflation a callback means the caller will not wait: the font arrives only through it.
     */
    @JvmStatic
    fun loadFont(
        context: Context,
        resId: Int,
        value: TypedValue,
        style: Int,
        callback: TextViewFontCallback?,
        fromLayoutInflater: Boolean,
    ): Typeface? {
        val adapter = callback?.let {
            object : ResourcesCompat.FontCallback() {
                override fun onFontRetrieved(typeface: Typeface) = it.onFontRetrieved(typeface)
                override fun onFontRetrievalFailed(reason: Int) = it.onFontRetrievalFailed(reason)
            }
        }
        if (!fromLayoutInflater && adapter != null) {
            ResourcesCompat.getFont(context, resId, adapter, null)
            return null
        }
        return ResourcesCompat.getFont(context, resId, value, style, adapter)
    }
}
