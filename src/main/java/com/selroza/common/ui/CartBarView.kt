/*
 * Compound view that inflates the cart bar layout into itself, shows an item count and a total
 * price, and forwards clicks on its root to a single listener. The itemCount, totalPrice and
 * currency XML attributes give the first text, and setCartInfo replaces it later.
 */
package com.selroza.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.selroza.common.R
import com.selroza.common.databinding.CartBarBinding

class CartBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    interface OnCartClickListener {
        fun cartClicked()
    }

    private val binding =
        CartBarBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: OnCartClickListener? = null

    init {
        // A click before setEventHandler is called does nothing, because listener is still null.
        binding.root.setOnClickListener {
            listener?.cartClicked()
        }
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.CartBarView, defStyle, 0)

        val itemCount = attributes.getInt(R.styleable.CartBarView_itemCount, 0)
        // With no totalPrice attribute the value is "0.0", and with no currency the dinar string
        // resource is used. For example, totalPrice "12.5" with no currency gives "12.5 " followed
        // by that string.
        val totalPrice = "${attributes.getString(R.styleable.CartBarView_totalPrice) ?: "0.0"} " +
                (attributes.getString(R.styleable.CartBarView_currency)
                    ?: binding.root.resources.getString(R.string.txt_iraqi_dinar))
        setCartInfo(itemCount, totalPrice)

        // Recycled only after every attribute is read, since the TypedArray can't be used
        // afterward.
        attributes.recycle()

    }

    fun setCartInfo(itemCount: Int, totalPrice: String) {
        binding.cartBarCountTitle.text = context.getString(R.string.scr_3_1_shopping_bar_checkout_text, itemCount)
        binding.cartBarPrice.text = context.getString(R.string.cart_item_price, totalPrice)
    }

    fun setEventHandler(listener: OnCartClickListener) {
        this.listener = listener
    }

    fun setFonts(){
        binding.root.invalidate()
    }

}
