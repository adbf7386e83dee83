package com.selroza.common.utils.extensions

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.lokalise.sdk.LokaliseResources
import com.selroza.domain.utils.sendToCrashlytics
import java.util.Locale

/**
 * get device width
 *
 * @return device width
 */
fun Context.screenWidthInPx(): Int {
    // The branches below fill these metrics; if `display` is null they stay unfilled and 0 is
    // returned.
    val metrics = DisplayMetrics()
    @Suppress("DEPRECATION")
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    @Suppress("DEPRECATION")
    if (Build.VERSION.SDK_INT >= 30) {
        display?.apply { getRealMetrics(metrics) }
    } else {
        windowManager.defaultDisplay.getMetrics(metrics)
    }
    return metrics.widthPixels
}

/**
 * get device height
 *
 * @return device height
 */
fun Context.screenHeightInPx(): Int {
    val metrics = DisplayMetrics()
    @Suppress("DEPRECATION")
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    @Suppress("DEPRECATION")
    if (Build.VERSION.SDK_INT >= 30) {
        display?.apply { getRealMetrics(metrics) }
    } else {
        windowManager.defaultDisplay.getMetrics(metrics)
    }
    return metrics.heightPixels
}

/**
 * Get a color value for List Resource ID. Returned value is ARGB value with
 * format of **0xAARRGGBB**
 *
 * @param id A Resource ID that resolves to a color resource.
 * @return Integer representation of color with 0xAARRGGBB bit layout.
 */
@ColorInt
fun Context.getCompatColor(@ColorRes id: Int) = ContextCompat.getColor(this, id)

/**
 * Get drawable for List Resource ID
 *
 * @param id A Resource ID that resolves to a drawable resource.
 * @return Drawable
 */
fun Context.getCompatDrawable(@DrawableRes id: Int) = ContextCompat.getDrawable(this, id)

/**
 * Get ColorStateList for List Resource ID.
 *
 * @param id A Resource ID that resolves to a ColorStateList resource.
 * @return A ColorStateList object containing either a single solid color or multiple colors that
 * can be selected based on a state.
 */
fun Context.getCompatColorStateList(@ColorRes id: Int) =
    ContextCompat.getColorStateList(this, id)

/**
 * Get the string resource for the specified key name.
 *
 * @param stringKeyName the name of the string resource to use.
 * @return String representing the found string resource if it exists. null otherwise.
 */
private fun Context.getStringResourceByName(stringKeyName: String?): String? {
    stringKeyName ?: return null

    // Only the empty string reaches this check, because null already returned above.
    if (stringKeyName.isNullOrEmpty()) return null

    // Identifier lookup goes through a context built from a copy of the current configuration. The
    // text itself is read through this context.
    val ctx: Context =
        createConfigurationContext(Configuration(resources.configuration))

    val resId: Int = ctx.resources.getIdentifier(stringKeyName, "string", packageName)
    // getIdentifier returns 0 when no string with this name exists in the package.
    return if (resId > 0) {
        getString(resId)
    } else {
        null
    }

}

/**
 * Get the string resource from Lokalise for the specified key name.
 *
 * @param stringKeyName the name of the string resource to use.
 * @return String representing the found string resource if it exists. null otherwise.
 */
private fun Context.getStringResourceByNameFromLokalise(stringKeyName: String?): String? {
    stringKeyName ?: return null

    if (stringKeyName.isNullOrEmpty()) return null

    // A new LokaliseResources is created on every call.
    val lokaliseResources = LokaliseResources(this)
    return lokaliseResources.getString(stringKeyName)
}

/**
 * Get the string resource for the specified key name.
 *
 * @param stringKeyName the name of the string resource to use.
 * @return String representing the found string resource if it exists. empty String otherwise.
 */
fun Context.getDynamicStringResourceByName(stringKeyName: String?): String {
    // Search on Lokalise first
    getStringResourceByNameFromLokalise(stringKeyName).let { stringFromLokalise ->
        if (!stringFromLokalise.isNullOrEmpty()) {
            return stringFromLokalise
        }
    }

    // Fallback on local strings
    getStringResourceByName(stringKeyName).let { stringFromLocal ->
        if (!stringFromLocal.isNullOrEmpty()) {
            return stringFromLocal
        }
    }

    // A null key, or a key missing or empty in both sources, yields an empty string, never null.
    return ""
}

/**
 * Get the string resource for the specified key name.
 *
 * @param stringKeyName the name of the string resource to use.
 * @return String representing the found string resource if it exists. empty String otherwise.
 */
fun Context.getLocalFirstDynamicResourceByName(stringKeyName: String?): String {
    // Search on local strings first
    getStringResourceByName(stringKeyName).let { stringFromLocal ->
        if (!stringFromLocal.isNullOrEmpty()) {
            return stringFromLocal
        }
    }

    // Fallback on Lokalise
    getStringResourceByNameFromLokalise(stringKeyName).let { stringFromLokalise ->
        if (!stringFromLokalise.isNullOrEmpty()) {
            return stringFromLokalise
        }
    }

    // Same result as the Lokalise-first variant when both sources miss; only the priority differs.
    return ""
}

/**
 * Returns the resource name associated with the specified resource ID,
 * using Resources.getResourceEntryName().
 *
 * @param stringId the Id of the resource to use.
 * @return The string resource name associated with the resource, null otherwise
 */
fun Context.getResourceNameByID(stringId: Int): String? {
    // 0 is never a valid resource ID, so the lookup is skipped. Unknown IDs throw inside the try
    // and are reported.
    if (stringId == 0) return null

    @Suppress("TooGenericExceptionCaught")
    return try {
        var resource = resources.getResourceEntryName(stringId)
        resource
    } catch (ex: Exception) {
        ex.sendToCrashlytics()
        null
    }
}

/**
 * get value in px from dp
 *
 * @param valueInDp value in dp
 * @return value in px
 */
fun Context.getPx(valueInDp: Int): Float {
    // Scales by screen density, e.g. 16 dp at density 2.0 gives 32f px.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, valueInDp.toFloat(), resources.displayMetrics
    )
}

/**
 * get theme color
 *
 * @param themeAttrId theme id
 * @return color int
 */
@Suppress("unused")
@ColorInt
fun Context.themeColor(
    @AttrRes
    themeAttrId: Int
): Int {
    return obtainStyledAttributes(
        intArrayOf(themeAttrId)
    ).run {
        // Magenta is returned when the attribute is not set in the theme. The array is recycled
        // after the read and must not be used afterwards.
        getColor(0, Color.MAGENTA)
            .also { recycle() }
    }
}

/**
 * check if the default locale is RTL
 *
 * @return true if the default locale is written right to left
 */
@Suppress("DEPRECATION")
fun Context.isRTL(): Boolean {
    return isRTL(Locale.getDefault())
}

/**
 * check if the given locale is RTL, judged by the first character of its display name
 *
 * @param locale the locale to check
 * @return true if the locale is written right to left
 */
@Suppress("DEPRECATION")
fun Context.isRTL(locale: Locale): Boolean {
    // Only the first character of the display name decides. An empty display name, as for
    // Locale.ROOT, throws here.
    val directionality = Character.getDirectionality(locale.displayName[0])
    return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
}


fun Context.vibratePhone() {
    @Suppress("DEPRECATION")
    val vibrator = if (Build.VERSION.SDK_INT >= 31) {
        val vibratorManager =
            getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vibratorManager.defaultVibrator
    } else {
        getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    // VibrationEffect exists from API 26. Both branches vibrate once for 200 ms.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(
            VibrationEffect.createOneShot(
                200, VibrationEffect.DEFAULT_AMPLITUDE
            )
        )
    } else {
        vibrator.vibrate(200)
    }
}
