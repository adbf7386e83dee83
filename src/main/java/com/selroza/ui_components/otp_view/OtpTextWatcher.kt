package com.selroza.ui_components.otp_view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class OtpTextWatcher(
    private val view: EditText,
    private val beforeAction: (EditText, Int) -> Unit,
    private val onLongChange: ((EditText, String) -> Unit)? = null
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        view.clearFocus()
        if(s == null) return
        val isLongChange = count - before
        // Several characters arrived at once (e.g. a paste): keep the first, hand the rest on
        if(isLongChange > 1) {
            // Truncate silently so the shortened text is not reported as a deletion.
            view.removeTextChangedListener(this)
            view.setText(s[0].toString())
            view.addTextChangedListener(this)
            beforeAction(view, 1)
            // Without an onLongChange callback the remaining characters are dropped.
            onLongChange?.invoke(view, s.drop(1).toString())
        }else {
            // Net change: 1 when a digit is typed, -1 on deletion, 0 when one character replaces
            // another.
            beforeAction(view, count - before)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
