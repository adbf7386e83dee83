/*
 * Promo-code entry whose status label doubles as the apply button and moves between three looks.
 * Idle shows the apply text in purple with both views enabled. Correct shows the discount with the
 * correct-code drawable and disables both views. Wrong shows the not-found text with the error
 * drawable and disables only the label, so the field stays editable. Callers read getPromoCode and
 * then call onCorrectCode or onWrongCode, and isWrongState lets the next edit to the field return
 * the view to idle.
 */
package com.selroza.ui_components

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.selroza.ui_components.databinding.LayoutCouponViewBinding

class CouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Property initializers and the init block run in source order, so binding, the drawables and
     * both strings are ready before init calls onIdleCode.
     */
    private val binding: LayoutCouponViewBinding =
        LayoutCouponViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val correctDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_promo_correct)
    private val wrongDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_promo_wrong)
    private var isWrongState = false
    private val wrongText = context.getString(R.string.scr_4_1_checkout_msg_code_not_found)
    private val applyText = context.getString(R.string.scr_4_1_checkout_btn_apply_code)

    fun getPromoCode() = binding.promoCodeEt.text.toString()


    init {
        onIdleCode()

        // setCompoundDrawablesRelative uses each drawable's existing bounds and does not set them
        // itself, so the bounds are set to the intrinsic size once here.
        correctDrawable.let {
            it?.setBounds(
                0, 0, it.intrinsicWidth, it.intrinsicHeight
            )
        }

        wrongDrawable.let {
            it?.setBounds(
                0, 0, it.intrinsicWidth, it.intrinsicHeight
            )
        }

        binding.promoCodeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only the wrong state reacts to edits: the first change after onWrongCode clears the
            // error look and re-enables the label.
            override fun afterTextChanged(s: Editable?) {
                if (isWrongState) {
                    isWrongState = false
                    onIdleCode()
                }
            }

        })
    }

    private fun onIdleCode() {
        binding.promoCodeText.let {
            it.setCompoundDrawablesRelative(null, null, null, null)
            it.text = applyText
            it.setTextColor(ContextCompat.getColor(it.context, R.color.lem_purple))
            // Re-enabling both views here undoes the disabling done by onCorrectCode and
            // onWrongCode.
            binding.promoCodeEt.isEnabled = true
            binding.promoCodeText.isEnabled = true
        }
    }

    fun onCorrectCode(amount: String, currency: String) {
        val discountText = "-$amount $currency"

        binding.promoCodeText.let {
            it.setCompoundDrawablesRelative(null, null, correctDrawable, null)
            it.text = discountText
            it.setTextColor(ContextCompat.getColor(it.context, R.color.black))
        }

        binding.promoCodeEt.isEnabled = false
        binding.promoCodeText.isEnabled = false
    }

    fun onWrongCode() {
        binding.promoCodeText.let {
            it.setCompoundDrawablesRelative(null, null, wrongDrawable, null)
            it.text = wrongText
            it.setTextColor(ContextCompat.getColor(it.context, R.color.black))
        }

        binding.promoCodeText.isEnabled = false
        isWrongState = true
    }

    fun onRestored() {
        onIdleCode()
        binding.promoCodeEt.setText("")
    }

    val btnView: TextView get() {
        return binding.promoCodeText
    }

    /**
     * Shows a code that is already applied: it fills the field and goes straight to the correct
     * state, and a null currency becomes empty, so code "X" with discount 10 and a null currency
     * shows "-10 ".
     */
    fun setCode(code: String, discount: Int?, currency: String?) {
        binding.promoCodeEt.setText(code)
        onCorrectCode(discount.toString(), currency.orEmpty())
    }
}
