/*
 * Marks the fragment as submitting an order, starts the order-level stock check, then logs
 * order_placed with the checkout's total and promo code, which are null without a checkout.
 */
package com.selroza.checkout.checkout

internal class BusyDialogSubmitAction(private val fragment: CheckoutFragment) : () -> Unit {
    override fun invoke() {
        fragment.orderSubmission = true
        fragment.flowManager().checkOrderLevelStocks()
        val checkout = fragment.flowManager().getCheckout()
        fragment.eventTracker.logEvent(
            "order_placed", mapOf(
                Pair("total_amount", checkout?.totalPrice),
                Pair("promo_code", checkout?.promoCode)
            )
        )
    }
}
