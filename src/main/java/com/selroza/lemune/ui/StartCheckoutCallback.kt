/*
 * Starts the checkout flow in the view model, using the checkout data held by the activity's view
 * model.
 */
package com.selroza.lemune.ui

import com.selroza.domain.models.category.Checkout

class StartCheckoutCallback(
    private val model: MainViewModel,
    private val activity: MainActivity
) : Function1<Checkout, Unit> {
    override fun invoke(checkout: Checkout) {
        model.startCheckoutFlow(activity.viewModel.checkoutData)
    }
}
