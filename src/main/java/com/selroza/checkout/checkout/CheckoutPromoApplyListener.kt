/*
 * Click handler that applies the coupon field's promo code to the current checkout through the
 * view model; it does nothing if the code is empty, there is no checkout, or the checkout id is
 * null or empty.
 */
package com.selroza.checkout.checkout

import android.view.View

import com.selroza.checkout.databinding.FragmentCheckoutBinding

internal class CheckoutPromoApplyListener(
    private val binding: FragmentCheckoutBinding,
    private val fragment: CheckoutFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        val promoCode = binding.couponView.getPromoCode().let { if (it.isEmpty()) null else it }
        if (promoCode != null) {
            val checkout = fragment.flowManager().getCheckout()
            checkout?.id?.let {
                if (it.isNotEmpty()) {
                    fragment.viewModel.addPromoCode(promoCode, it)
                    Unit
                } else null
            }
        }
    }
}
