package com.selroza.domain.utils

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.text.HtmlCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.selroza.domain.models.general.Metadata
import java.io.Serializable
import java.lang.reflect.Type
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

//--------------------------------------------------------------------------------------------------
//  App Extensions
//--------------------------------------------------------------------------------------------------

/**
 * Get one item of the set using the (index)
 *
 * @param index index of the item
 */
operator fun <T> Set<T>.get(index: Int): T = toList()[index]

//--------------------------------------------------------------------------------------------------
//
// String
//--------------------------------------------------------------------------------------------------

/**
 * Parses every item of the collection as json and checks whether the parsed items contain [item]
 *
 * @param item : T (required) - value which we want to search for.
 *
 * @return returns true if the value is contained in the parsed items, false otherwise
 */
inline fun <reified T> Collection<String>.containsFromJson(item: T): Boolean {
    val gson = Gson()
    return try {
        // One malformed item makes the result false even if another item matches. The match uses
        // T's equals.
        this.map { gson.fromJson(it, T::class.java) }.contains(item)
    } catch (ex: JsonSyntaxException) {
        false
    }
}

/**
 * Make substring of the string have color
 * @param start : Integer (required) - the index of the characters to color from
 * @param length : Integer (required) - Length of the chars to color
 * @param colorHex : String (required) - The color format that might be in one of the following formats
 * #RGB
 * #RRGGBB
 * #AARRGGBB
 * @param boldSubstring : Boolean (optional) - If true will make the substring as bold
 */
fun String.colorSubstring(start: Int, length: Int, colorHex: String, boldSubstring: Boolean = false): Spanned {
    // A colour that fails isColorHex, or a range outside the string, returns the text unstyled.
    val substring = if (colorHex.isColorHex() && start >= 0 && start + length <= this.length) {
        this.substring(start, start + length)
    } else return SpannableString.valueOf(this)

    val stringToAdd = if (boldSubstring)
        "<b><font color='$colorHex'>$substring</font></b>" else
        "<font color='$colorHex'>$substring</font>"
    // Every occurrence of the substring is wrapped, not only the one at start, and the whole
    // string is then parsed as HTML.
    return HtmlCompat.fromHtml(this.replace(substring, stringToAdd, false), HtmlCompat.FROM_HTML_MODE_COMPACT)
}

/**
 * Make substring of the string have color
 * @param substring : String (required) - the substring to color
 * @param colorHex : String (required) - The color format that might be in one of the following formats
 * #RGB
 * #RRGGBB
 * #AARRGGBB
 * @param boldSubstring : Boolean (optional) - If true will make the substring as bold
 */
fun String.colorSubstring(substring: String, colorHex: String, boldSubstring: Boolean = false): Spanned {
    // indexOf returns -1 when the substring is absent, which fails the start >= 0 check, so the
    // text comes back unstyled.
    return colorSubstring(this.indexOf(substring), substring.length, colorHex, boldSubstring)
}

/**
 * Make string have color
 * @param colorHex : String (required) - The color format that might be in one of the following formats
 * #RGB
 * #RRGGBB
 * #AARRGGBB
 * @param makeBold : Boolean (optional) - If true will make the string as bold
 */
fun String.colorString(colorHex: String, makeBold: Boolean = false): Spanned {
    // isColorHex checks only the length (4, 7 or 9) and the leading '#', not the hex digits.
    if (!colorHex.isColorHex()) return SpannableString.valueOf(this)
    val stringToAdd = "<font color='$colorHex'>"
    val finalString = if (makeBold) "<b>$stringToAdd$this</font></b>" else "$stringToAdd$this</font>"
    return HtmlCompat.fromHtml(finalString, HtmlCompat.FROM_HTML_MODE_COMPACT)
}

/**
 * Checks if this string is of a color hex
 */
fun String.isColorHex(): Boolean = (length == 4 || length == 7 || length == 9) && startsWith("#")

/**
 * Change the format of the string to be shown as a date format
 */
fun String.stringDate(format: String? = null, ignoreLocale: Boolean = false): String {
    // Any parse or format failure is reported to Crashlytics and yields an empty string.
    return try {
        // Locale.US keeps month names and digits independent of the device language.
        val currentLocale = if (ignoreLocale) Locale.US else Locale.getDefault()
        // Input is read as UTC and shown in the device time zone, so a time late in the UTC day
        // can show as the next day east of UTC.
        val serverFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", currentLocale)
        serverFormat.timeZone = TimeZone.getTimeZone("UTC")

        val dateServer = serverFormat.parse(this) ?: ""
        val dateDisplayFormat = SimpleDateFormat(format ?: "dd/MM/yyyy", currentLocale)
        dateDisplayFormat.timeZone = TimeZone.getDefault()

        return dateDisplayFormat.format(dateServer)
    } catch (ex: Exception) {
        ex.sendToCrashlytics()
        ""
    }
}

//--------------------------------------------------------------------------------------------------
//
// Boolean
//--------------------------------------------------------------------------------------------------

fun Boolean?.isTrue() = this == true
/**
 * True for both null and false.
 */
fun Boolean?.notTrue() = this != true

fun Boolean?.isFalse() = this == false
/**
 * True for both null and true.
 */
fun Boolean?.notFalse() = this != false

//--------------------------------------------------------------------------------------------------
//
// Any
//--------------------------------------------------------------------------------------------------

/**
 * Returns the string representation of the [Any.toString] or an alternative
 * string if the [Any.toString] is null or blank
 *
 * @param altText: String (optional) - Text to be used if the object is null
 * @param checkBlank: Boolean (optional) - is true then will check if value is empty
 * Default is false:
 *
 * example
 * var itemName:String? = "abc"
 * itemName.toSafeString()                       //Output: "abc"
 *
 * itemName = null
 * itemName.toSafeString()                       //Output: "Unknown"
 *
 * itemName = null
 * itemName.toSafeString("MyName")               //Output: "MyName"
 */
fun Any?.toSafeString(altText: String? = "Unknown", checkBlank: Boolean = false): String {
    val text = if (checkBlank) this?.toString()?.takeIf { it.isNotBlank() } else this?.toString()
    // A null altText still falls back to "Unknown". With checkBlank, a blank string counts as
    // missing.
    return text ?: altText ?: "Unknown"
}

//--------------------------------------------------------------------------------------------------
//
// Is Null
//--------------------------------------------------------------------------------------------------

fun Any?.isNull() = this == null
fun Any?.notNull() = !isNull()

//--------------------------------------------------------------------------------------------------
//
// View
//--------------------------------------------------------------------------------------------------

fun View?.toGone() {
    if (this == null) return
    // A view that is already gone is left untouched.
    if (this.visibility == View.GONE) return
    this.visibility = View.GONE
}

/**
 * A true condition hides the view with GONE, otherwise it is shown. INVISIBLE is never used here.
 */
fun View?.toGone(condition: Boolean) {
    if (this == null) return
    if (condition) this.toGone()
    else this.toVisible()
}

fun View?.toVisible() {
    if (this == null) return
    if (this.visibility == View.VISIBLE) return
    this.visibility = View.VISIBLE
}

/**
 * The inverse of toGone(condition): a false condition hides with GONE.
 */
fun View?.toVisible(condition: Boolean) {
    if (this == null) return
    if (condition) this.toVisible()
    else this.toGone()
}

fun View?.toInvisible() {
    if (this == null) return
    if (this.visibility == View.INVISIBLE) return
    this.visibility = View.INVISIBLE
}

fun View.showSoftKeyboard() {
    this.requestFocus()
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT is a request the input method may ignore. Focus is requested first so the
    // keyboard targets this view.
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideSoftKeyboard() {
    val imm: InputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

//--------------------------------------------------------------------------------------------------
//
// SharedPreferences
//--------------------------------------------------------------------------------------------------
/**
 * Stores a Parcelable class as a string, this is based on converting the [Parcelable] to [String] using [Gson]
 *
 * @param key : String (required) - the key to store the data with
 * @param value : Parcelable? - value to be saved
 */
fun SharedPreferences.Editor.putParcelable(key: String, value: Parcelable?): SharedPreferences.Editor {
    return try {
        val gson = Gson()
        // Gson writes a null value as the text "null". On failure the editor is returned
        // unchanged, so chained calls still run.
        val userValue = gson.toJson(value)
        putString(key, userValue)
    } catch (ex: Exception) {
        ex.sendToCrashlytics()
        this
    }
}

/**
 * Retrieves the saved data from [SharedPreferences]
 *
 * @param key : String (required) - the key to get the data with
 * @param defaultValue - returned when nothing is stored under the key or the stored value can't be parsed
 */
inline fun <reified T> SharedPreferences.getParcelable(key: String, defaultValue: T): T {
    // A missing key returns defaultValue without parsing.
    val result = getString(key, null) ?: return defaultValue
    return try {
        val gson = Gson()
        // Parsed by Gson from the object's fields, not through Parcel. Any parse failure, and the
        // text "null" that putParcelable stores for a null value, return defaultValue.
        gson.fromJson(result, T::class.java) ?: defaultValue
    } catch (ex: Exception) {
        defaultValue
    }
}

//--------------------------------------------------------------------------------------------------
// Crashlytics
//--------------------------------------------------------------------------------------------------

fun Exception.sendToCrashlytics(message: String? = null) {
    Firebase.crashlytics.recordException(this)
    Firebase.crashlytics.log("[message] ${message.toSafeString("cause unknown!")}")
}

//--------------------------------------------------------------------------------------------------
//
// Parser
//--------------------------------------------------------------------------------------------------
/**
 * Used to convert the item from [Parcelable] to [String] using [Gson]
 */
fun Parcelable.toJson(): String {
    val gson = Gson()
    return gson.toJson(this)
}

/**
 * Used to convert the item from [Serializable] to [String] using [Gson]
 */
fun Serializable.toJson(): String {
    val gson = Gson()
    return gson.toJson(this)
}

/**
 * Used to convert the string to a generic [Object]
 * @param gson : Gson - (optional) uses the gson field declared
 */
inline fun <reified T> String.toObject(gson: Gson? = null): T? {
    return try {
        val parser = gson ?: Gson()
        // Any failure returns null rather than throwing.
        parser.fromJson(this, T::class.java)
    } catch (ex: Exception) {
        null
    }
}

/**
 * Used to parse the json string into a list/array based on the provided Data type (TypeToken)
 * @param typeToken : Type - The type of the array, it is typically in the following format
 *      val typeToken = object : TypeToken<ArrayList<String?>?>() {}.type
 * @param gson : Gson - New Gson instance will be generated if it was not provided
 */
fun <T> String.parseArray(typeToken: Type, gson: Gson? = null): T? {
    // typeToken keeps the element type that T::class.java would erase. Failures return null.
    return try {
        val parser = gson ?: GsonBuilder().create()
        parser.fromJson(this, typeToken)
    } catch (ex: Exception) {
        null
    }
}

//--------------------------------------------------------------------------------------------------
//
// Format
//--------------------------------------------------------------------------------------------------
fun Int?.formatThousand(): String {
    this ?: return ""
    // Locale.US fixes the separator to a comma, e.g. 1234567 becomes "1,234,567". A null receiver
    // gives an empty string.
    val formatter = java.text.NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
    formatter.applyPattern("###,###")
    return formatter.format(this)
}

fun Float?.formatThousand(): String {
    this ?: return ""
    val formatter = java.text.NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
    formatter.applyPattern("###,###")
    // toInt truncates toward zero, so 1234.9f becomes "1,234".
    return formatter.format(this.toInt())
}

//--------------------------------------------------------------------------------------------------
//
// Threads
//--------------------------------------------------------------------------------------------------
fun (() -> Any?).post(scope: CoroutineScope? = null, condition: () -> Boolean) {
    (scope ?: CoroutineScope(Dispatchers.Default)).launch {
        // Polls every 50 ms. A scope created here is tied to no lifecycle, so the loop ends only
        // once condition returns true.
        while (condition().not()) delay(50)
        this@post()
    }
}

fun (() -> Any?).postMain(condition: () -> Boolean) {
    // Both the condition and the action run on the main thread.
    CoroutineScope(Dispatchers.Main).launch {
        while (condition().not()) delay(50)
        this@postMain()
    }
}

//--------------------------------------------------------------------------------------------------
//
// RecyclerView
//--------------------------------------------------------------------------------------------------
/**
 * will be called whenever the scroll reaches the end of the available items
 */
fun View.onScrollBottomReachedListener(action: () -> Unit) {
    // Fires on every scroll change while the view can't scroll further down, so action can run
    // several times. It also replaces any scroll listener already set.
    setOnScrollChangeListener { v, _, _, _, _ -> if (v.canScrollVertically(1).not()) action() }
}

//--------------------------------------------------------------------------------------------------
//
// Conditions
//--------------------------------------------------------------------------------------------------
inline infix fun Boolean.ifTrue(callBeck: () -> Unit): Boolean {
    if (this) callBeck()
    // Returns the receiver, so calls chain, e.g. flag.ifTrue { }.ifFalse { }.
    return this
}

inline infix fun Boolean.ifFalse(callBeck: () -> Unit): Boolean {
    if (this.not()) {
        callBeck()
    }
    return this
}

//--------------------------------------------------------------------------------------------------
// meta
//--------------------------------------------------------------------------------------------------
fun List<Metadata>?.getValue(key: String): String? {
    // On duplicate keys the first match wins. A null list or a missing key gives null.
    return this?.firstOrNull { it.key == key }?.value
}

//--------------------------------------------------------------------------------------------------
// View
//--------------------------------------------------------------------------------------------------
fun View.enable(){
    isEnabled = true
}

fun View.disable(){
    isEnabled = false
}

fun View.select(){
    isSelected = true
}

fun View.deselect(){
    isSelected = false
}

//--------------------------------------------------------------------------------------------------
//
// Google Maps
//--------------------------------------------------------------------------------------------------
fun Drawable.toBitmapDescriptor(): BitmapDescriptor {
    // Bounds must be set before draw, or nothing is drawn. A drawable reporting -1 as its
    // intrinsic size makes createBitmap throw.
    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    val bitmap =
        Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}
