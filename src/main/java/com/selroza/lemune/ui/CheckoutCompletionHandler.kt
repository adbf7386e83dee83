/*
 * Passes a checkout response to the flow handler, then clears the cart if it is empty or saves its
 * token otherwise, and finally signals checkout end.
 */
package com.selroza.lemune.ui

import com.selroza.domain.models.category.Checkout

class CheckoutCompletionHandler(private val viewModel: MainViewModel, private val activity: MainActivity): (Checkout) -> Unit {

    override fun invoke(response: Checkout) {
        viewModel?.flowHandler?.handleCheckout(response)
        if (response.isEmpty) {
            activity.clearShoppingCart()
        } else {
            viewModel.setCheckoutToken(response.token)
        }
        viewModel?.flowHandler?.onCheckoutEnd()
    }
}
