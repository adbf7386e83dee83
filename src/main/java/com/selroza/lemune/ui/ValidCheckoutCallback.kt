/*
 * Notifies the flow handler of a valid checkout, publishes it to the activity's view model as a
 * success state, and then ends the checkout flow.
 */
package com.selroza.lemune.ui

import com.selroza.common.models.UiModelState
import com.selroza.domain.models.category.Checkout

class ValidCheckoutCallback(
    private val model: MainViewModel,
    private val activity: MainActivity
) : Function1<Checkout, Unit> {
    override fun invoke(checkout: Checkout) {
        model.flowHandler?.handleValidCheckout(checkout)
        activity.viewModel.checkout.mutableState.value =
            UiModelState.Success(checkout)

        checkout.apply {
            // An empty checkout clears the shopping cart instead of storing its token.
            if (this.isEmpty) {
                activity.clearShoppingCart()
            } else {
                model.setCheckoutToken(this.token)
            }
        }
        model.flowHandler?.onCheckoutEnd()
    }
}
