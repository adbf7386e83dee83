/*
 * Click handler that asks the view model to remove the coupon field's promo code from the current
 * checkout, then logs promo_removed; it does nothing without a checkout.
 */
package com.selroza.checkout.checkout

import android.view.View

import com.selroza.checkout.databinding.FragmentCheckoutBinding

internal class CheckoutPromoRemoveListener(
    private val binding: FragmentCheckoutBinding,
    private val fragment: CheckoutFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        val promoCode = binding.couponView.getPromoCode()
        val checkout = fragment.flowManager().getCheckout()
        checkout?.run {
            fragment.viewModel.removePromoCode(promoCode, id)
            // The logged promo code is read from the checkout object, not from the coupon field.
            fragment.eventTracker.logEvent(
                eventName = "promo_removed",
                data = mapOf(
                    Pair("total_amount", checkout.totalPrice),
                    Pair("promo_code", checkout.promoCode)
                )
            )
        }
    }
}
