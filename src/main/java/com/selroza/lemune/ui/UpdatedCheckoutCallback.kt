/*
 * Passes an updated checkout to the flow handler, then stores its token in the view model.
 */
package com.selroza.lemune.ui

import com.selroza.domain.models.category.Checkout

class UpdatedCheckoutCallback(private val model: MainViewModel) :
    Function1<Checkout, Unit> {
    override fun invoke(checkout: Checkout) {
        model.flowHandler?.handleUpdatedCheckout(checkout)
        model.setCheckoutToken(checkout.token)
    }
}
