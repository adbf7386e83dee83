/*
 * Routes a returned checkout: with no unavailable products the flow handler proceeds with
 * checkout, otherwise it handles the unavailable items.
 */
package com.selroza.lemune.ui

import com.selroza.domain.models.category.Checkout

class CheckoutUnavailableCallback(private val model: MainViewModel) :
    Function1<Checkout, Unit> {
    override fun invoke(checkout: Checkout) {
        if (checkout.unavailableProducts.isEmpty()) {
            model.flowHandler?.proceedWithCheckout()
        } else {
            model.flowHandler?.handleUnavailableItems(checkout)
        }
    }
}
