/*
 * Extension helpers for Android views, text views, images, dialogs, JSON arrays and lists, used to
 * adjust visibility, click handling, tinting, touch areas, image loading and layout callbacks.
 * Most helpers act on the receiver at once. The click helpers only build a Flow, so their
 * callbacks run only once the caller collects it. The hit-area and global-layout helpers defer
 * their work until after layout, when view bounds are known. Pixel conversions all use the system
 * display density.
 */
package com.selroza.common.utils.extensions

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Outline
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.text.Spannable
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.selroza.common.R
import com.selroza.domain.utils.sendToCrashlytics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

import org.json.JSONArray
import org.json.JSONObject

import ru.ldralighieri.corbind.view.clicks

import timber.log.Timber

/**
 * Returns a cold Flow of clicks passed through throttleFirst with a 1500 ms window; the caller
 * must collect it, for example with launchIn. The callback receives the view itself, not the
 * emitted click.
 */
fun View.click(callback: (View) -> Unit) =
    clicks().throttleFirst(1500L).onEach {
        // An exception thrown by the callback is caught and handed to sendToCrashlytics, so it
        // does not cancel the flow.
        try {
            callback(this)
            // Logged only when the callback returned normally.
            Timber.tag("!!!").d("Button Clicks")
        } catch (e: Exception) {
            e.sendToCrashlytics()
        }

    }

/**
 * Like the overload above, but the window length is chosen by the caller. Exceptions are not
 * caught here, so one thrown from the callback propagates into the collector.
 */
fun View.click(windowDuration: Long,callback: () -> Unit) =
    clicks().throttleFirst(windowDuration).onEach {
       callback()    }

var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // Hiding uses GONE, so the view also gives up its layout space.
        visibility = if (value) View.VISIBLE else View.GONE
    }

/**
 * Exposed to Java under the name showIf.
 */
@JvmName("showIf")
infix fun View.setVisible(visible: Boolean) {
    this.visible = visible
}

// Toggles between VISIBLE and INVISIBLE, so the view keeps its layout space when hidden.
var View.invisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // Hiding uses INVISIBLE rather than GONE.
        visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

/**
 * Fades to transparent, runs the optional action while the view is fully hidden, then fades back
 * in. With the default of 100 ms, the whole cycle takes about 200 ms.
 */
fun View.fadeOutIn(duration: Long = 100, actionDuringOut: (() -> Unit)? = null) {
    animate().alpha(0f).setDuration(duration).withEndAction {
        actionDuringOut?.invoke()
        animate().alpha(1f).setDuration(duration)
    }
}

/**
 * Copies the array in index order; an empty array gives an empty list, and getJSONObject throws
 * JSONException for any element that is not an object.
 */
fun JSONArray.toMutableList(): MutableList<JSONObject> {
    val list = mutableListOf<JSONObject>()
    for (i in 0 until length()) {
        list.add(getJSONObject(i))
    }
    return list
}

fun View.softKeyboardVisible(isVisible: Boolean) {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (isVisible) {
        // Focus is requested first because the input method attaches to the focused view.
        requestFocus()
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    } else {
        // Hiding uses this view's window token, so the view must be attached to a window.
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }
}

fun View.setRoundedCorners(radius: Float) {
    this.clipToOutline = true
    this.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Size is read from the view each time the outline is computed, so the corners follow
            // later resizes.
            outline.setRoundRect(Rect(0, 0, view.width, view.height), radius)
        }
    }
}

fun setTextViews(tvList: List<TextView>, colorTo: Int) {
    tvList.forEach {
        it.setTextColor(colorTo)
    }
}

fun setImageViews(imageList: List<ImageView>, colorTo: Int) {
    imageList.forEach { it.setColorFilter(colorTo) }
}

fun ImageView.setColor(resId: Int?) {
    resId?.also {
        // A null resource id clears the colour filter instead of applying one.
        setColorFilter(context.getCompatColor(it))
    } ?: setColorFilter(null)
}

fun ImageView.setGlideImage(drawable: Int?) {
    Glide.with(context).load(drawable)
        .diskCacheStrategy(DiskCacheStrategy.ALL).into(this)
    // Visibility is set right away, before Glide has finished loading.
    visible = true
}

fun ImageView.setGlideImage(url: String?) {
    Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade())
        .diskCacheStrategy(DiskCacheStrategy.ALL).into(this)
    visible = true
}
/**
 * While the image loads, a spinning progress drawable is shown; if loading fails, placeholderResId
 * is shown instead. Visibility is left unchanged.
 */
fun ImageView.setGlideImageWithPlaceHolder(url: String?, placeholderResId: Int) {
    Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade())
        .error(placeholderResId)
        .placeholder(getDefaultPlaceHolder(context))
        .diskCacheStrategy(DiskCacheStrategy.ALL).into(this)
}

/**
 * Builds a new started drawable on each call so it animates as soon as Glide shows it.
 */
private fun getDefaultPlaceHolder(context: Context): CircularProgressDrawable {
    return CircularProgressDrawable(context).apply {
        strokeWidth = 4f
        centerRadius = 13f
        setArrowEnabled(true)
        setColorSchemeColors(context.getCompatColor(R.color.lem_purple))
        start()
    }
}

fun TextView.setTextCompatColor(@ColorRes id: Int) = setTextColor(context.getCompatColor(id))

fun TextView.setLeftDrawable(@DrawableRes id: Int = 0) {
    setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0)
}

fun TextView.setRightDrawable(@DrawableRes id: Int = 0) {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0)
}

fun TextView.setTextViewDrawableColor(
    @ColorRes color: Int = 0
) {
    // Slots without a drawable are null and are skipped.
    for (drawable in compoundDrawables) {
        if (drawable != null) {
            // SRC_IN keeps each drawable's shape and alpha but replaces its colours with the given
            // one.
            drawable.colorFilter =
                PorterDuffColorFilter(
                    context.getCompatColor(color),
                    PorterDuff.Mode.SRC_IN
                )
        }
    }
}
/**
 * Converts using system display metrics and truncates; for example, 12 dp at density 2.75 gives 33
 * px.
 */
private fun dpToPx(dp: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        Resources.getSystem().displayMetrics
    ).toInt()
}
fun View.increaseHitArea(
    dp: Float,
    isTop: Boolean,
    isBottom: Boolean,
    isRight: Boolean,
    isLeft: Boolean
) {
    // Converted before posting, so all sides share one pixel value.
    val touchArea = dpToPx(dp)

    // The cast throws if the parent is not a View.
    val parent = parent as View
    // Posted so that getHitRect reads bounds after the parent has laid out this view.
    parent.post {
        val rect = Rect()
        getHitRect(rect)
        if (isTop) {
            rect.top -= touchArea
        }
        if (isLeft) {
            rect.left -= touchArea
        }
        if (isBottom) {
            rect.bottom += touchArea
        }
        if (isRight) {
            rect.right += touchArea
        }
        // A parent holds only one TouchDelegate, so enlarging a second child of the same parent
        // replaces this one.
        parent.touchDelegate = TouchDelegate(rect, this@increaseHitArea)
    }
}

/**
 * Same as the overload above, but each side has its own dp amount, and zero leaves that side
 * unchanged.
 */
fun View.increaseHitArea(
    dpTop: Float,
    dpLeft: Float,
    dpBottom: Float,
    dpRight: Float
) {
    val topPx = dpToPx(dpTop)
    val leftPx = dpToPx(dpLeft)
    val bottomPx = dpToPx(dpBottom)
    val rightPx = dpToPx(dpRight)

    val parent = parent as View
    parent.post {
        val rect = Rect()
        getHitRect(rect)
        rect.top -= topPx
        rect.left -= leftPx
        rect.bottom += bottomPx
        rect.right += rightPx
        parent.touchDelegate = TouchDelegate(rect, this@increaseHitArea)
    }
}

fun ImageView.setTint(colorRes: Int) {
    // All four states map to the same colour, so the tint does not change with state.
    val colorStateList = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_pressed)
        ),
        intArrayOf(
            context.getCompatColor(colorRes),
            context.getCompatColor(colorRes),
            context.getCompatColor(colorRes),
            context.getCompatColor(colorRes)
        )
    )
    imageTintList = colorStateList
}

/**
 * getButton returns buttons only after the dialog has been shown, so call this after show().
 */
fun DatePickerDialog.setColorButtons(colorRes: Int) {
    getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getCompatColor(colorRes))
    getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getCompatColor(colorRes))
    getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(context.getCompatColor(colorRes))
}
fun TimePickerDialog.setColorButtons(colorRes: Int) {
    getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getCompatColor(colorRes))
    getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getCompatColor(colorRes))
    getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(context.getCompatColor(colorRes))
}

fun AutoCompleteTextView.isUpdated(currentValues: List<String>): Boolean {
    val text = this.text.toString()
    // The tag must hold a String, or the cast throws. The result is true only when the text
    // differs from the tag and is not among currentValues.
    return (this.tag as String) != text && !currentValues.contains(text)
}

fun EditText.isUpdated(): Boolean {
    // The safe cast makes a missing or non-String tag compare as null, so a null tag with non-null
    // text counts as updated.
    return tag as? String != text?.toString()
}

fun TextView.isUpdated(): Boolean {
    // The tag must hold a String, or the cast throws.
    return tag as String != text.toString()
}

fun View.handleGlobalLayout(callback: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself before running the callback, so the callback runs once,
            // on the next layout pass.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            callback()
        }
    })
}

inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    // If the params are not of type T, the block is skipped silently. The block edits the params
    // in place, and nothing here reassigns them or requests a new layout.
    if (layoutParams is T) {
        val params = layoutParams as T
        params.block()
    }
}

fun View.createPopupWindow(): PopupWindow {
    val popupWindow = PopupWindow(context).also {
        it.contentView = this
        it.height = ViewGroup.LayoutParams.WRAP_CONTENT
        it.width = ViewGroup.LayoutParams.WRAP_CONTENT
        it.isOutsideTouchable = true
        // Being focusable and outside-touchable lets the popup take input from the rest of the
        // window.
        it.isFocusable = true
        it.setBackgroundDrawable(null)
    }
    return popupWindow
}

fun RecyclerView.onBottomReached(countToBottom: Int, callback: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // The callback runs on every scroll-state change, idle included, while the list cannot
            // scroll further in the direction given by the sign of countToBottom. It can therefore
            // fire more than once.
            if (!recyclerView.canScrollVertically(countToBottom)) {
                callback()
            }
        }
    })
}

fun TextView.strikeThrough(toStrike: String) {
    // Setting the text with the SPANNABLE buffer type makes the cast below valid. The span then
    // covers the whole string.
    setText(toStrike, TextView.BufferType.SPANNABLE)
    (text as Spannable).setSpan(StrikethroughSpan(),
        0,
        toStrike.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

/**
 * Truncates; for example, 100 px at density 2.625 gives 38 dp.
 */
fun Int.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Truncates; for example, 10 at density 2.625 gives 26 px.
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
