/*
 * Gathers static helpers for Material components and lifecycle state, next to two abstract hooks
 * that subclasses implement. The theme checks form a chain: obtainStyledAttributesWithTheme runs
 * checkMaterialTheme, which calls checkThemeAttrs, and then checkTextAppearance. Only after these
 * does it read the caller's attributes, so any check can throw IllegalArgumentException before a
 * TypedArray is returned. createSavedStateHandle reads its inputs from an extras map under the
 * three ExtrasKey fields and caches each handle in the SavedStateHandlesVM from
 * getSavedStateHandlesVM. The file-level suppression lets the code reach declarations that are
 * normally not visible, such as Result.Failure and createFailure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material.helper

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView.ScaleType

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.HandlerCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.SavedStateHandlesVM

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.xy.ecg.R

import carousel.SnapTarget
import color.WhitePoint
import keys.ExtrasKey
import savedstate.RegistryOwner
import viewmodel.ExtrasHolder
import viewmodel.InitializerFactory
import viewmodel.ModelInitializer

import java.util.Arrays

import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Only the two abstract members need an instance. Every helper lives in the companion and is
 * exposed to Java as a static member or field.
 */
abstract class MaterialUtils {
    @Throws(SSLPeerUnverifiedException::class)
    abstract fun verifyCertificates(
        hostname: String,
        cert: List<*>
    ): List<*>

    abstract fun findSnapTarget(
        layoutManager: RecyclerView.LayoutManager,
        child: android.view.View
    ): SnapTarget


    companion object {
        /**
         * This is volatile so that the unlocked read in getMainHandler sees a handler that another
         * thread stored inside the synchronized block there.
         */
        @Volatile
        @JvmField
        var mainHandler: android.os.Handler? = null


        /**
         * A single zero-capacity instance is shared by everyone who reads this field. Anything put
         * into it is seen by all of them.
         */
        @JvmField
        val EMPTY_SPARSE_ARRAY = androidx.collection.LongSparseArray<Any>(0)


        /**
         * createSavedStateHandle throws IllegalArgumentException when the extras map has no
         * RegistryOwner under this key.
         */
        @JvmField
        val SAVED_STATE_REGISTRY_OWNER_KEY = ExtrasKey()

        /**
         * createSavedStateHandle throws IllegalArgumentException when the extras map has no
         * ViewModelStoreOwner under this key.
         */
        @JvmField
        val VIEW_MODEL_STORE_OWNER_KEY = ExtrasKey()

        /**
         * This key is optional. If it is missing, createSavedStateHandle passes a null Bundle as
         * the default arguments.
         */
        @JvmField
        val DEFAULT_ARGS_KEY = ExtrasKey()


        /**
         * Loads a drawable through AppCompat's resource manager.
         *
         * @param context       The context to load the drawable with
         * @param drawableResId The drawable to load
         * @return The loaded drawable
         */
        @JvmStatic
        fun getAppCompatDrawable(context: Context, drawableResId: Int): Drawable? {
            // Returns null if AppCompat cannot load the resource.
            return AppCompatResources.getDrawable(context, drawableResId)
        }


        /**
         * Each of these pairs is the standard CIE xy chromaticity of the illuminant named by the
         * field.
         */
        @JvmField
        val ILLUMINANT_C_WHITE_POINT = WhitePoint(0.31006f, 0.31616f)

        @JvmField
        val ILLUMINANT_D50_WHITE_POINT = WhitePoint(0.34567f, 0.3585f)

        @JvmField
        val ILLUMINANT_D60_WHITE_POINT = WhitePoint(0.32168f, 0.33767f)

        @JvmField
        val ILLUMINANT_D65_WHITE_POINT = WhitePoint(0.31271f, 0.32902f)

        /**
         * The D50 white given as XYZ values scaled so that Y is 1.
         */
        @JvmField
        val D50_XYZ_WHITE_POINT: FloatArray = floatArrayOf(0.964212f, 1.0f, 0.825188f)

        /** Packs the raw bits of two floats into one long, [val1] in the high half. */
        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            // The mask is needed for negative floats. Without it, -1f (raw bits 0xBF800000) would
            // sign-extend to 0xFFFFFFFFBF800000 and overwrite the high half. Example:
            // packFloats(1f, 0f) gives 0x3F80000000000000.
            return ((val1.toRawBits().toLong() shl 32) or (val2.toRawBits().toLong() and 0xffffffffL))
        }

        @JvmStatic
        fun checkIndex(index: Int, list: List<*>) {
            // Valid indices run from 0 to size - 1, so an empty list rejects every index. For a
            // list of size 3, index 3 throws.
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
            }
        }

        @JvmStatic
        fun checkSubListRange(fromIndex: Int, toIndex: Int, list: List<*>) {
            // The range is half-open, [fromIndex, toIndex), so fromIndex == toIndex is an empty
            // range and is allowed. For size 3, (3, 3) passes. Order is checked first, so (5, 2)
            // raises IllegalArgumentException, not IndexOutOfBoundsException.
            val size = list.size
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(
                    "Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex)."
                )
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
            }
        }

        /**
         * A one-item array, so that index 0 of the TypedArray in checkThemeAttrs stands for
         * colorPrimary.
         */
        @JvmField
        val THEME_PRIMARY_COLOR_ATTRS: IntArray = intArrayOf(R.attr.colorPrimary)

        @JvmField
        val THEME_PRIMARY_VARIANT_ATTRS: IntArray = intArrayOf(R.attr.colorPrimaryVariant)

        @JvmField
        val EMPTY_STRING_ARRAY: kotlin.Array<String> = arrayOf()

        /**
         * Applies the given tint list and tint mode to the icon's drawable.
         */
        @JvmStatic
        fun applyIconTint(
            textInputLayout: TextInputLayout,
            iconView: CheckableImageButton,
            iconColor: ColorStateList?,
            iconTintMode: PorterDuff.Mode?
        ) {

            // mutate() keeps the tint from spreading to other drawables that share the same
            // constant state.
            var icon: Drawable? = iconView.drawable
            if (icon != null) {
                icon = icon.mutate()
                if (iconColor != null && iconColor.isStateful) {
                    // Combine the layout's and the icon's drawable states to pick the tint color.
                    val drawableState: kotlin.IntArray? = textInputLayout.drawableState
                    val iconDrawableState: kotlin.IntArray? = iconView.drawableState

                    // The layout's states come first and the icon's are appended. For example,
                    // layout states [a, b] and icon states [c] give [a, b, c].
                    val stateSet = Arrays.copyOf(
                        drawableState!!,
                        drawableState!!.size + iconDrawableState!!.size
                    )
                    System.arraycopy(
                        iconDrawableState,
                        0,
                        stateSet,
                        drawableState.size,
                        iconDrawableState!!.size
                    )
                    // The colour is fixed for the current combined state and wrapped as a
                    // single-colour list. After that the icon no longer follows state changes
                    // until this method runs again.
                    val stateColor: kotlin.Int = iconColor!!.getColorForState(
                        stateSet,
                        iconColor!!.defaultColor
                    )
                    DrawableCompat.setTintList(icon, ColorStateList.valueOf(stateColor))
                } else {
                    // A non-stateful list is applied as given, and a null iconColor clears the
                    // tint.
                    DrawableCompat.setTintList(icon, iconColor)
                }
                // A null mode leaves the drawable's current tint mode unchanged.
                if (iconTintMode != null) {
                    DrawableCompat.setTintMode(icon, iconTintMode!!)
                }
            }
            // The drawable is set back only when mutate() returned a different object. This avoids
            // a needless setImageDrawable call.
            if (iconView.drawable !== icon) {
                iconView.setImageDrawable(icon)
            }
        }
        /**
         * Checks the theme and attributes.
         *
         * @throws IllegalArgumentException if there are problems with the theme or attributes.
         */
        @JvmStatic
        fun checkMaterialTheme(
            context: Context,
            attrs: android.util.AttributeSet?,
            defStyleAttr: kotlin.Int,
            defStyleRes: kotlin.Int
        ) {
            val a: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes)
            // Index 1 of the ThemeEnforcement attributes is read, with false as the default when
            // it is unset.
            val enforceMaterialTheme: Boolean = a.getBoolean(1, false)
            a.recycle()
            // The isMaterialTheme and colorPrimaryVariant check happens only when the flag is set.
            // The colorPrimary check below runs in every case.
            if (enforceMaterialTheme) {
                val value: android.util.TypedValue = android.util.TypedValue()
                // A boolean false (data 0) counts as not found. A resolved value of any other type
                // counts as found.
                val isMaterialThemeValueFound: Boolean =
                    context.getTheme().resolveAttribute(R.attr.isMaterialTheme, value, true) &&
                        (value.type != android.util.TypedValue.TYPE_INT_BOOLEAN || value.data != 0)
                // Without a true isMaterialTheme value the theme must provide colorPrimaryVariant.
                if (!isMaterialThemeValueFound) {
                    checkThemeAttrs(
                        context,
                        THEME_PRIMARY_VARIANT_ATTRS,
                        "Theme.MaterialComponents"
                    )
                }
            }
            // Ensure that the theme contains the colorPrimary attribute.
            checkThemeAttrs(context, THEME_PRIMARY_COLOR_ATTRS, "Theme.AppCompat")
        }

        /**
         * When text appearance is enforced, checks that the text appearance attribute, or each of
         * [requiredAttr], is set.
         *
         * @throws IllegalArgumentException if there are problems with the text appearance attribute.
         */
        @JvmStatic
        fun checkTextAppearance(
            context: Context,
            attrs: android.util.AttributeSet?,
            styleableResId: kotlin.IntArray,
            defStyleAttr: kotlin.Int,
            defStyleRes: kotlin.Int,
            vararg requiredAttr: kotlin.Int
        ) {
            val a: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes)
            // The flag is read from index 2 of ThemeEnforcement. When it is unset or false, the
            // array is recycled and the method returns without checking anything.
            val enforceTextAppearance: Boolean = a.getBoolean(2, false)
            if (!enforceTextAppearance) {
                a.recycle()
                return
            }
            val textAppearanceDefined: Boolean
            if (requiredAttr.size == 0) { // Check to see if any text appearance attribute has been set
                // With no required attributes, any resource id at ThemeEnforcement index 0 is
                // enough to pass.
                textAppearanceDefined = a.getResourceId(0, -1) != -1
            } else { // Only check to see if a specific text appearance attribute has been set rather than generically
                // checking any.
                val specificAttributes: TypedArray =
                    context.obtainStyledAttributes(attrs, styleableResId, defStyleAttr, defStyleRes)
                var specificAttributeSet: kotlin.Boolean = true
                // Each requiredAttr is an index into styleableResId, not an attribute id. All of
                // them must hold a resource id, and the loop stops at the first one that does not.
                // Example: with requiredAttr [3, 5] and index 5 unset, the result is false.
                for (attr in requiredAttr) {
                    if (specificAttributes.getResourceId(attr, -1) == -1) {
                        specificAttributeSet = false
                        break
                    }
                }
                specificAttributes.recycle()
                textAppearanceDefined = specificAttributeSet
            }
            a.recycle()
            // Both TypedArrays have been recycled by the time this throws.
            if (!textAppearanceDefined) {
                throw IllegalArgumentException(
                    "This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant)."
                )
            }
        }

        /**
         * Checks the theme contains some required attributes.
         *
         * @throws IllegalArgumentException if the theme doesn't contain the attributes.
         */
        @JvmStatic
        fun checkThemeAttrs(
            context: Context,
            requiredAttrs: kotlin.IntArray,
            tag: String
        ) {
            // Index i of the result matches requiredAttrs[i], resolved against the context's
            // theme.
            val a: TypedArray = context.obtainStyledAttributes(requiredAttrs)
            var missingAttr: kotlin.Boolean = false
            var i: kotlin.Int = 0
            // The loop stops at the first missing attribute. An empty array never throws.
            while (i < requiredAttrs.size && !missingAttr) {
                missingAttr = !a.hasValue(i)
                i++
            }
            a.recycle()
            if (missingAttr) {
                throw IllegalArgumentException("The style on this component requires your app theme to be $tag (or a descendant).")
            }
        }

        /** Maps an attribute value to a ScaleType, falling back to CENTER.  */
        @JvmStatic
        fun toScaleType(value: kotlin.Int): ScaleType {
            // Value 4 is not listed, so it falls to CENTER, as does any out-of-range value such as
            // 7 or -1.
            when (value) {
                0 -> return ScaleType.FIT_XY
                1 -> return ScaleType.FIT_START
                2 -> return ScaleType.FIT_CENTER
                3 -> return ScaleType.FIT_END
                5 -> return ScaleType.CENTER_CROP
                6 -> return ScaleType.CENTER_INSIDE
            }
            return ScaleType.CENTER
        }

        @JvmStatic
        fun createSavedStateHandle(extras: ExtrasHolder): SavedStateHandle {
            val map = extras.map
            val savedStateRegistryOwner: RegistryOwner = map[SAVED_STATE_REGISTRY_OWNER_KEY] as RegistryOwner?
                ?: throw IllegalArgumentException("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`")
            val viewModelStoreOwner: ViewModelStoreOwner = map[VIEW_MODEL_STORE_OWNER_KEY] as ViewModelStoreOwner?
                ?: throw IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`")
            val defaultArgs: Bundle? = map[DEFAULT_ARGS_KEY] as Bundle?
            val key: String = map[ExtrasKey.VIEW_MODEL_KEY] as String?
                ?: throw IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_KEY`")
            // Fails with IllegalStateException unless the registry's provider is a SavedStateHandlesProvider.
            val provider: SavedStateHandlesProvider = savedStateRegistryOwner.savedStateRegistry.getProvider() as? SavedStateHandlesProvider
                ?: throw IllegalStateException("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call")
            // One SavedStateHandlesVM per store owner holds every handle, keyed by the view model
            // key.
            val handlesVm: SavedStateHandlesVM = getSavedStateHandlesVM(viewModelStoreOwner)
            // An existing handle is returned as it is. Restored state and defaultArgs are applied
            // only when the handle for that key is first created.
            var handle: SavedStateHandle? = handlesVm.handles[key]
            if (handle == null) {
                // The provider must restore its state before restoredState can be read.
                provider.performRestore()
                // Take this key's restored state and drop the restored bundle once it is used up.
                val savedState: Bundle? = provider.restoredState?.getBundle(key)
                provider.restoredState?.remove(key)
                if (provider.restoredState?.isEmpty() == true) {
                    provider.restoredState = null
                }
                // The handle is stored under its key, so later calls with the same owner and key
                // return this same handle.
                handle = SavedStateHandlesVM.createHandle(savedState, defaultArgs)
                handlesVm.handles[key] = handle
            }
            return handle!!
        }

        /**
         * Returns the application context, carrying over the context's attribution tag on API 30 and up.
         */
        @JvmStatic
        fun getBaseApplicationContext(context: Context): Context {
            val appContext: Context = context.getApplicationContext()
            // Example: on API 30 and up, a context tagged "x" yields an attribution context built
            // on the application context with tag "x". On earlier APIs, or with no tag, the plain
            // application context is returned.
            if (android.os.Build.VERSION.SDK_INT >= 30) {
                val contextAttributionTag: String? = AttributionContexts.getAttributionTag(context)
                if (contextAttributionTag != null) {
                    return AttributionContexts.createAttributionContext(appContext, contextAttributionTag)
                }
            }
            return appContext
        }

        /** Returns an [Application] if there's one found in the [Context] hierarchy, or null.  */
        @JvmStatic
        fun findApplication(context: Context): Application? {
            // The search starts from the application context, not the given one.
            // getBaseApplicationContext runs first.
            var context: Context = context
            context = getBaseApplicationContext(context)
            // An Application is itself a ContextWrapper, so it is caught inside the loop. Reaching
            // a base context that is not a wrapper ends the search with null.
            while (context is ContextWrapper) {
                if (context is Application) {
                    return context as Application
                }
                val wrappedContext: ContextWrapper = context as ContextWrapper
                context = wrappedContext.getBaseContext()
                // On API 30 and up, each wrapper's attribution tag is carried down to its base
                // before the next step.
                if (android.os.Build.VERSION.SDK_INT >= 30) {
                    val contextAttributionTag: String? = AttributionContexts.getAttributionTag(wrappedContext)
                    if (contextAttributionTag != null) {
                        context = AttributionContexts.createAttributionContext(context, contextAttributionTag)
                    }
                }
            }
            return null
        }

        /** Returns the main-thread handler, creating it on first use. */
        @JvmStatic
        fun getMainHandler(): android.os.Handler? {
            // The fast path reads the volatile field without locking. The second null check inside
            // the lock ensures that threads racing here create only one handler.
            var handler: android.os.Handler? = mainHandler
            if (handler != null) {
                return handler
            }
            synchronized(MaterialUtils::class.java) {
                if (mainHandler == null) {
                    // HandlerCompat.createAsync makes a handler whose posted messages are
                    // asynchronous, on the main looper.
                    mainHandler = HandlerCompat.createAsync(android.os.Looper.getMainLooper())
                }
            }
            return mainHandler
        }

        @JvmStatic
        fun getSavedStateHandlesVM(owner: ViewModelStoreOwner): SavedStateHandlesVM {
            // The fixed key means all callers with the same owner share one SavedStateHandlesVM instance.
            val initializer: MutableList<ModelInitializer> = ArrayList<ModelInitializer>()
            // The factory can build only SavedStateHandlesVM. ViewModelProvider uses it only when
            // the store has no instance under the key.
            initializer.add(ModelInitializer(SavedStateHandlesVM::class.java))
            val initializers: Array<ModelInitializer> = initializer.toTypedArray()
            val factory = InitializerFactory(*initializers)
            return ViewModelProvider(
                owner,
                factory
            ).get(
                "androidx.lifecycle.internal.SavedStateHandlesVM",
                SavedStateHandlesVM::class.java
            ) as SavedStateHandlesVM
        }

        /**
         * Checks the theme and the text appearance, then obtains the styled attributes.
         *
         * @throws IllegalArgumentException if the theme or attributes are invalid.
         */
        @JvmStatic
        fun obtainStyledAttributesWithTheme(
            context: Context,
            attrs: android.util.AttributeSet?,
            styleableResId: kotlin.IntArray,
            defStyleAttr: kotlin.Int,
            defStyleRes: kotlin.Int,
            vararg requiredAttr: kotlin.Int
        ): TypedArray {
            // Both checks run before the attributes are read. The caller owns the returned
            // TypedArray and must recycle it.
            checkMaterialTheme(context, attrs, defStyleAttr, defStyleRes)
            checkTextAppearance(
                context, attrs, styleableResId, defStyleAttr, defStyleRes, *requiredAttr
            )
            return context.obtainStyledAttributes(attrs, styleableResId, defStyleAttr, defStyleRes)
        }

        /**
         * Replaces a [Result.Failure] with the value built from its exception; any other value is returned as is.
         */
        @JvmStatic
        fun unwrap(view: Any?): Any? {
            // Example: a Result.Failure holding exception e becomes createFailure(e). null and
            // every other value pass through unchanged.
            return if (view is Result.Failure) createFailure(view.exception) else view
        }

        /**
         * Update the tintList of the iconView based on the textInputLayout state.
         */
        @JvmStatic
        fun updateIconTint(
            textInputLayout: TextInputLayout,
            iconView: CheckableImageButton,
            iconColor: ColorStateList?
        ) {
            val icon: Drawable? = iconView.drawable
            // Unlike applyIconTint, this does nothing when the tint is null or not stateful, and
            // it never changes the tint mode.
            if (iconView.drawable != null && iconColor != null && iconColor.isStateful) {
                // Combine the layout's and the icon's drawable states to pick the tint color.
                val drawableState: kotlin.IntArray? = textInputLayout.drawableState
                val iconDrawableState: kotlin.IntArray? = iconView.drawableState
                val stateSet = Arrays.copyOf(
                    drawableState!!,
                    drawableState!!.size + iconDrawableState!!.size
                )
                System.arraycopy(
                    iconDrawableState,
                    0,
                    stateSet,
                    drawableState.size,
                    iconDrawableState!!.size
                )
                val stateColor: kotlin.Int = iconColor!!.getColorForState(
                    stateSet,
                    iconColor!!.defaultColor
                )
                // The drawable is mutated only in this branch, before the fixed colour is applied.
                val iconWithColor: Drawable? = icon!!.mutate()
                DrawableCompat.setTintList(iconWithColor!!, ColorStateList.valueOf(stateColor))
                iconView.setImageDrawable(iconWithColor)
            }
        }

        @JvmStatic
        fun setupIconTouch(
            iconView: CheckableImageButton,
            onIconLongClickListener: View.OnLongClickListener?
        ) {
            // The long-click listener is not attached here; only whether it exists matters. With
            // just a click listener, the icon is focusable, clickable and pressable. With just a
            // long-click listener, it is focusable and long-clickable. With neither, every flag is
            // false and the icon is hidden from accessibility.
            val iconIsClickable: kotlin.Boolean = ViewCompat.hasOnClickListeners(iconView)
            val iconHasOnClickListener: kotlin.Boolean = onIconLongClickListener != null
            val iconClickable: kotlin.Boolean = iconIsClickable || iconHasOnClickListener
            iconView.setFocusable(iconClickable)
            iconView.setClickable(iconIsClickable)
            iconView.setPressable(iconIsClickable)
            iconView.setLongClickable(iconHasOnClickListener)
            ViewCompat.setImportantForAccessibility(
                iconView,
                if (iconClickable) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
            )
        }

        /**
         * Stores the surrounding text and the selection bounds in the `extras` [android.os.Bundle] of [outAttrs],
         * creating the bundle if needed.
         *
         * @param outAttrs [EditorInfo] instance to fill.
         * @param composingText the surrounding text, or `null`.
         * @param cursorPosition stored as the selection head.
         * @param composingTextStart stored as the selection end.
         */
        @JvmStatic
        fun putSurroundingText(
            outAttrs: EditorInfo,
            composingText: CharSequence?,
            cursorPosition: kotlin.Int,
            composingTextStart: kotlin.Int
        ) {
            // A missing extras Bundle is created first, so the puts below always have a Bundle to
            // write to.
            if (outAttrs.extras == null) {
                outAttrs.extras = Bundle()
            }
            // Copying into a SpannableStringBuilder keeps later edits to the caller's text out of
            // the stored copy. A null text is stored as null.
            val text: CharSequence? =
                if (composingText == null) null else SpannableStringBuilder(composingText)
            outAttrs.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                text
            )
            outAttrs.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                cursorPosition
            )
            outAttrs.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                composingTextStart
            )
        }

        /**
         * Clamps an integer value to a minimum and maximum value.
         */
        @JvmStatic
        fun clamp(value: kotlin.Int, min: kotlin.Int, max: kotlin.Int): kotlin.Int {
            // min is tested first and there is no min <= max check. So clamp(5, 10, 0) returns 10,
            // and clamp(15, 0, 10) returns 10.
            if (value < min) {
                return min
            } else if (value > max) {
                return max
            }
            return value
        }


        /** Converts [x], read as an unsigned value, to a double. */
        @JvmStatic
        fun unsignedLongToDouble(x: Long): Double {
            // The shift keeps the top 53 bits as a non-negative long, which a double holds
            // exactly. Multiplying by 2048 restores their scale, and the low 11 bits are added
            // back. Example: x = -1, which is 2^64 - 1 unsigned, gives (2^53 - 1) * 2048 + 2047,
            // which rounds to 2^64, about 1.8446744073709552E19.
            return (x ushr 11).toDouble() * 2048 + (x and 0x7FF)
        }
    }
}
