/*
 * Wraps an inflated text field and an apply button in a LinearLayout, exposing the field, its
 * current text as a String, and the button's click hook, so callers can read the input when the
 * button is pressed.
 */
package com.selroza.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.selroza.ui_components.databinding.LayoutButtonEditfieldBinding

class ButtonEditField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private val binding: LayoutButtonEditfieldBinding

    init {
        binding = LayoutButtonEditfieldBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun getText(): String {
        return getField().text.toString()
    }

    fun getField(): EditText {
        return binding.editInput
    }

    /**
     * A view holds one click listener, so each call replaces the previous one.
     */
    fun setButtonOnClickListener(listener: View.OnClickListener) {
        binding.btnApply.setOnClickListener(listener)
    }
}
