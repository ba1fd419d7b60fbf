/*
 * Wraps one of two resources behind three untyped fields whose meaning depends on the constructor
 * used: a Context with a styled-attribute TypedArray, or a ViewModelStore with a factory and
 * default CreationExtras. A third form holds a Runnable with an empty list and map. The TypedArray
 * form, usually built by obtain, serves the attribute getters, each reading one index, and is
 * finished with recycle. The store form serves getViewModel, which reuses or creates a model by
 * key. Every method casts the fields to the types its own constructor stored, so it only works on
 * an instance built that way.
 */
package app.styles

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory.Companion.VIEW_MODEL_KEY
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

class StyledAttributes {

    companion object {
        @JvmStatic
        fun obtain(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): StyledAttributes {
            // defStyleRes 0 means no fallback style resource, so values come only from the set,
            // the defStyleAttr theme attribute and the theme; the caller owns the returned array
            // until recycle.
            val typeArray = context.obtainStyledAttributes(set,attrs, defStyleAttr, 0)
            return StyledAttributes(context, typeArray)
        }
    }

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultCreationExtras: CreationExtras) {
        this.primary = store
        this.secondary = factory
        this.extra = defaultCreationExtras
    }

    /**
     * None of the methods here read these fields; the list and map start empty.
     */
    constructor(r: Runnable) {
        secondary = CopyOnWriteArrayList<Any>()
        extra = HashMap<Any, Any>()
        primary = r
    }

    /**
     * extra is a var because getFont stores its scratch TypedValue there; the Context constructor
     * leaves it null.
     */
    @JvmField
    val primary : Any?
    @JvmField
    val secondary : Any?
    @JvmField
    var extra : Any? = null

    constructor(context: Context, typedArray: TypedArray) {
        this.primary = context
        this.secondary = typedArray
    }

    /**
     * Returns the model stored under `key` if it is an instance of `modelClass`. Otherwise a new
     * one is created and stored under `key`, replacing any entry of another class.
     */
    fun getViewModel(
        modelClass: Class<*>,
        key: String,
    ): ViewModel {
        val store = this.primary as ViewModelStore
        // A missing key yields null, and isInstance(null) is false, so absent keys take the
        // creation branch.
        val existingViewModel = store[key]
        return if (modelClass.isInstance(existingViewModel)) {
            val factory =  this.secondary as ViewModelProvider.Factory
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(existingViewModel!!)
            }
            existingViewModel!!
        } else {
            // Copying keeps the shared default extras unchanged while each new model sees
            // VIEW_MODEL_KEY set to its own key.
            val creationExtras = MutableCreationExtras(this.extra as CreationExtras)
            creationExtras[VIEW_MODEL_KEY] = key
            // factories that do not implement the extras overload fall back to create(modelClass)
            val viewModel = try {
                (this.secondary as ViewModelProvider.Factory).create(modelClass as Class<ViewModel>, creationExtras)
            } catch (e: AbstractMethodError) {
                (this.secondary as ViewModelProvider.Factory).create(modelClass as Class<ViewModel>)
            }
            store.put(key, viewModel)
            viewModel
        }
    }

    fun getBoolean(index: Int, defValue: Boolean) : Boolean {
        return (this.secondary as TypedArray).getBoolean(index, defValue)
    }

    /**
     * Prefers the AppCompatResources result for a resource reference. It falls back to the TypedArray
     * for literal values (id 0) or when the loader returns null.
     */
    fun getColorStateList(index: Int) : ColorStateList? {
        val typedArray = this.secondary as TypedArray
        if (typedArray.hasValue(index)) {
            // Literal values such as an inline color give id 0, so they skip the loader and are
            // read from the array below.
            val value = typedArray.getResourceId(index, 0)
            if (value != 0) {
                AppCompatResources.getColorStateList(primary as Context, value)?.let { return it }
            }
        }
        return typedArray.getColorStateList(index)
    }

    /**
     * Truncates the pixel value: 1.6 px gives 1 and 0.3 px gives 0.
     */
    fun getDimensionOffset(index: Int, defValue: Int) : Int {
        return (this.secondary as TypedArray).getDimensionPixelOffset(index, defValue)
    }

    /**
     * Rounds instead and keeps any nonzero size at least 1 px: 1.6 px gives 2 and 0.3 px gives 1.
     */
    fun getDimensionSize(index: Int, defValue: Int) : Int {
        return (this.secondary as TypedArray).getDimensionPixelSize(index, defValue)
    }

    /**
     * Unlike getColorStateList, a non-zero resource id returns the loader's result, even null,
     * without consulting the TypedArray.
     */
    fun getDrawable(index: Int) : Drawable? {
        val typedArray: TypedArray = this.secondary as TypedArray
        if (typedArray.hasValue(index)) {
            val value = typedArray.getResourceId(index, 0)
            if (value != 0) {
                return AppCompatResources.getDrawable(this.primary as Context, value)
            }
        }
        return typedArray.getDrawable(index)
    }

    fun getFont(index: Int, style: Int, callback: TextViewFontCallback?) : Typeface? {
        // An unset attribute or a non-reference value gives 0 and returns null before any font
        // loading.
        val value = (this.secondary as TypedArray).getResourceId(index, 0)
        if (value == 0) {
            return null
        } else {
            // Allocated once, then reused as the scratch value for every later getFont call on
            // this instance.
            if (this.extra as TypedValue? == null) {
                this.extra = TypedValue()
            }
            val context = primary as Context
            val typedValue = this.extra as TypedValue
            // A restricted Context returns null without loading, so the callback is never handed
            // on in that case.
            return if (context.isRestricted) null else ResourcesCompat.getFont(context, value, typedValue, style, callback)
        }
    }

    fun getInt(index: Int, defValue: Int) : Int {
        return (this.secondary as TypedArray).getInt(index, defValue)
    }

    fun getResourceId(index: Int, defValue: Int) : Int {
        return (this.secondary as TypedArray).getResourceId(index, defValue)
    }

    fun getString(index: Int) : String? {
        return (this.secondary as TypedArray).getString(index)
    }

    fun getText(index: Int) : CharSequence? {
        return (this.secondary as TypedArray).getText(index)
    }

    fun hasValue(index: Int) : Boolean {
        return (this.secondary as TypedArray).hasValue(index)
    }

    /**
     * The array must not be read after this, so call it last; all the attribute getters here go
     * through it.
     */
    fun recycle() {
        (this.secondary as TypedArray).recycle()
    }
}
