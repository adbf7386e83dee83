/*
 * Provides a four-field numeric code entry, with a clickable blocker view laid over the fields.
 * Digits typed or pasted into a field pass through that field's OtpTextWatcher, whose callbacks
 * move focus forward through fillNext and midFieldAction. Delete-key listeners move focus
 * backward. The last field's watcher joins all four texts and hands the code to the
 * OtpEventListener. The caller then gives feedback through notifyWrongOtp or notifyCorrectOtp, and
 * uses resetFields or setBlocked to clear or lock the view. The fields and watchers lists are
 * paired by index through zip, so both must keep the same order.
 */
package com.selroza.ui_components.otp_view

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.selroza.domain.utils.delayedTask
import com.selroza.domain.utils.hideSoftKeyboard
import com.selroza.domain.utils.showSoftKeyboard
import com.selroza.domain.utils.toInvisible
import com.selroza.domain.utils.toVisible
import com.selroza.ui_components.R
import com.selroza.ui_components.databinding.LayoutOtpBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.math.abs

@Suppress("NAME_SHADOWING")
class OtpView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    private var listener: OtpEventListener? = null

    private enum class FieldState { ERROR, FOCUSED, NORMAL, CORRECT }

    // Inflated with attachToParent set to true, so the layout becomes this FrameLayout's child as
    // soon as the view is constructed.
    internal val binding = LayoutOtpBinding.inflate(LayoutInflater.from(context), this, true)
    private val fields = mutableListOf<EditText>()
    private val watchers = mutableListOf<OtpTextWatcher>()
    // Read by focus, the long-click paste and resetFields, so while it is set the view neither
    // takes focus nor accepts pasted text.
    private var blocked = false
    // Returning null accepts the input and returning "" drops the whole source. So "12" is kept,
    // "1a" is dropped entirely, and an empty source (a deletion) passes because all() is true on
    // empty text.
    private val filter = InputFilter { source, _, _, _, _, _ ->
        if (source.all { Character.isDigit(it) }) null else ""
    }

    // Order matters here: attachWatchers zips fields with watchers, so both lists must be filled
    // before it runs.
    init {
        setBlockerField()
        collectFields()
        createWatchers()
        attachWatchers()
        setInputTypes()
        setFocusListeners()
        setKeyListeners()
    }

    private fun setBlockerField() {
        binding.viewBlocker.setOnClickListener {
            focus()
        }
        // Returns the paste result. When blocked it returns false, so the long click is not
        // consumed.
        binding.viewBlocker.setOnLongClickListener { _ ->
            focus()
            if (!blocked) {
                pasteFromClipboard()
            } else false
        }
    }

    fun setOtpEventListener(eventListener: OtpEventListener) {
        this.listener = eventListener
    }

    private fun collectFields() {
        fields.apply {
            add(binding.otpCode1)
            add(binding.otpCode2)
            add(binding.otpCode3)
            add(binding.otpCode4)

        }
    }

    private fun pasteFromClipboard(): Boolean {
        val clipboard =
            this.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (clipboard.hasPrimaryClip() && clipboard.primaryClipDescription!!.hasMimeType(
                ClipDescription.MIMETYPE_TEXT_PLAIN
            )
        ) {
            val clip = clipboard.primaryClip
            val item = clip?.getItemAt(0)
            item?.let {
                // Spaces are stripped, so "12 34" becomes "1234". The InputFilter still rejects
                // the whole string if any non-digit remains.
                val pasted = it.text.toString().replace(" ", "")
                val field = getFirstBlank()
                field?.setText(pasted)
            }
            // Returns true whenever the clip is plain text, even if no blank field exists and
            // nothing was set.
            return true

        } else {
            return false
        }
    }

    private fun createWatchers() {
        watchers.apply {
            // The first field only moves focus forward when text grows. It never steps back,
            // because index 0 minus 1 would be out of range.
            add(OtpTextWatcher(binding.otpCode1,
                beforeAction = { _, change ->
                    if (change > 0) fields[1].requestFocus()
                }) { field, text ->
                fillNext(field, text)
            })
            add(OtpTextWatcher(binding.otpCode2,
                beforeAction = { field, change ->
                    midFieldAction(change, field)
                }) { field, text ->
                fillNext(field, text)
            })
            add(OtpTextWatcher(binding.otpCode3,
                beforeAction = { field, change ->
                    midFieldAction(change, field)
                }) { field, text ->
                fillNext(field, text)
            })
            // The last field has no after-text action; a positive change here reports the full
            // code instead.
            add(OtpTextWatcher(binding.otpCode4, beforeAction = { _, change ->
                lastFieldAction(change)
            }))

        }
    }

    // Calling setText on the next field fires that field's TextWatcher, so remaining text can
    // cascade field by field. The cascade stops at the last field, where nextIndex equals
    // fields.size.
    private fun fillNext(field: EditText, text: String) {
        val currentFieldIndex = fields.indexOf(field)
        val nextIndex = currentFieldIndex + 1
        if (nextIndex < fields.size) {
            val nextField = fields[nextIndex]
            nextField.requestFocus()
            nextField.setText(text)
        }
    }

    private fun attachWatchers() {
        fields.zip(watchers) { field, watcher ->
            field.addTextChangedListener(watcher)
        }
    }

    private fun setInputTypes() {
        fields.forEach {
            it.inputType = InputType.TYPE_CLASS_NUMBER
        }
        fields.forEach {
            it.filters = arrayOf<InputFilter>(filter)
        }
    }

    private fun detachWatchers() {
        fields.zip(watchers) { field, watcher ->
            field.removeTextChangedListener(watcher)
        }
    }

    private fun setFocusListeners() {
        val focusListener = View.OnFocusChangeListener { view, hasFocus ->
            val field = view as EditText
            setFieldForState(field, if (hasFocus) FieldState.FOCUSED else FieldState.NORMAL)
        }
        fields.forEach {
            it.onFocusChangeListener = focusListener
        }
    }

    private fun setKeyListeners() {
        val keyListener = OnKeyListener { view, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_DEL &&
                keyEvent.action == KeyEvent.ACTION_UP
            ) {
                midFieldAction(-1, view as EditText, clearNext = true)
                true
            } else false
        }
        // Field 0 is skipped, because moving back from it would index -1.
        fields.drop(1).forEach {
            it.setOnKeyListener(keyListener)
        }
    }


    private fun midFieldAction(change: Int, field: EditText, clearNext: Boolean = false) {
        // Limits movement to a neighbouring field. For example, field index 2 with change -1 gives
        // index 1, and that field is cleared when clearNext is set.
        if (abs(change) > 1) return
        val currentFieldIndex = fields.indexOf(field)
        val newFieldIndex = currentFieldIndex + change
        val nextField = fields[newFieldIndex]
        if (clearNext) nextField.text.clear()
        nextField.requestFocus()
    }

    private fun lastFieldAction(change: Int) {
        if (change > 0) {
            // For fields holding "1", "2", "3" and "4", the listener receives "1234".
            val otpCode = fields.joinToString("") { it.text.toString() }
            listener?.onOtpEntered(otpCode)
        }

    }

    fun notifyWrongOtp() {
        fields.forEach { setFieldForState(it, FieldState.ERROR) }
        this.isEnabled = false
        binding.codeVerificationIncorrectcodeTv.toVisible()
        // The UI restore is launched on Dispatchers.Main because it touches views.
        delayedTask(1000) {
            CoroutineScope(Dispatchers.Main).launch {
                this@OtpView.isEnabled = true
                binding.codeVerificationIncorrectcodeTv.toInvisible()
                resetFields()
            }
        }

    }

    fun notifyCorrectOtp() {
        fields.forEach { setFieldForState(it, FieldState.CORRECT) }
    }

    fun resetFields() {
        // Detaching first stops the text clears from firing the watchers, which would otherwise
        // move focus or report a code.
        detachWatchers()
        fields.forEach {
            it.text.clear()
            // When not blocked, the first field is left alone because focus() is about to give it
            // focus. When blocked, every field returns to NORMAL.
            if (blocked || it != fields[0]) setFieldForState(it, FieldState.NORMAL)
        }
        attachWatchers()
        focus()
    }


    private fun setFieldForState(field: EditText, state: FieldState) {
        // ERROR and CORRECT colour the text as well as the tint; NORMAL and FOCUSED differ only in
        // tint.
        val (backgroundTint, textColor) = when (state) {
            FieldState.NORMAL -> ContextCompat.getColor(context, R.color.lem_light_gray) to
                    ContextCompat.getColor(context, R.color.black)
            FieldState.FOCUSED -> ContextCompat.getColor(context, R.color.lem_purple) to
                    ContextCompat.getColor(context, R.color.black)
            FieldState.ERROR -> ContextCompat.getColor(context, R.color.lem_error) to
                    ContextCompat.getColor(context, R.color.lem_error)
            FieldState.CORRECT -> ContextCompat.getColor(context, R.color.lem_green) to
                    ContextCompat.getColor(context, R.color.lem_green)

        }
        field.backgroundTintList = ColorStateList.valueOf(backgroundTint)
        field.setTextColor(textColor)
    }

    fun focus() {
        if (blocked) {
            return
        }
        // If no field is blank, only the view itself takes focus and the keyboard is not shown.
        this.requestFocus()
        val field = getFirstBlank()
        field?.apply {
            requestFocus()
            showSoftKeyboard()
        }
    }

    private fun getFirstBlank(): EditText? {
        return fields.firstOrNull {
            it.text.isBlank()
        }
    }

    fun setBlocked(blocked: Boolean) {
        // The flag is updated before focus() runs, so unblocking actually refocuses instead of
        // returning early.
        this.blocked = blocked
        this.isEnabled = !blocked
        if (blocked) {
            fields.forEach {
                it.clearFocus()
            }
            binding.root.hideSoftKeyboard()
        } else focus()
    }
}
