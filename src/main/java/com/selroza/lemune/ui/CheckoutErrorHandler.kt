/*
 * Handles a checkout error by ending the checkout through the flow handler unless stock is
 * insufficient, then letting the activity handle the error.
 */
package com.selroza.lemune.ui

import com.selroza.domain.error.LemuneError
import com.selroza.domain.error.SaleorError

class CheckoutErrorHandler(private val viewModel: MainViewModel, private val activity: MainActivity):
        (LemuneError) -> Unit {

    override fun invoke(error: LemuneError) {
        // An insufficient-stock error keeps the checkout flow open
        if (error !is SaleorError.InsufficientStockError) viewModel?.flowHandler?.onCheckoutEnd()
        activity.handleCheckoutError(error)
    }
}
