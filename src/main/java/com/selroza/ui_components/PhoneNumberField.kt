package com.selroza.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import com.selroza.ui_components.databinding.PhoneNumberFieldBinding

/**
 * A phone number entry behind a country-code label. A tap on the code and each edit of the
 * number go to the handler.
 */
class PhoneNumberField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    interface PhoneNumberFieldHandler {
        fun numberChanged(number: String)
        fun codeClicked()
    }

    private val binding = PhoneNumberFieldBinding.inflate(LayoutInflater.from(context), this, true)

    private var eventHandler: PhoneNumberFieldHandler? = null

    init {
        binding.layoutCountryCode.setOnClickListener { eventHandler?.codeClicked() }
        binding.editPhonenumber.doAfterTextChanged { eventHandler?.numberChanged(it.toString()) }
    }

    fun setEventHandler(handler: PhoneNumberFieldHandler) {
        eventHandler = handler
    }

    fun setPhoneCode(phoneCode: Int) {
        binding.lblPhoneCode.text = "+$phoneCode"
    }

    /**
     * The number as typed, without the code.
     */
    fun getPhoneNumber(): String = binding.editPhonenumber.text.toString()
}
