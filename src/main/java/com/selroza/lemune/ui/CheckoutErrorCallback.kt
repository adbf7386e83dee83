/*
 * Ends the checkout flow on any error except insufficient stock, which keeps the flow open, and
 * then always hands the error to the activity to handle.
 */
package com.selroza.lemune.ui

import com.selroza.domain.error.LemuneError
import com.selroza.domain.error.SaleorError

class CheckoutErrorCallback(
    private val model: MainViewModel,
    private val activity: MainActivity
) : Function1<LemuneError, Unit> {
    override fun invoke(error: LemuneError) {
        if (error !is SaleorError.InsufficientStockError)
            model.flowHandler?.onCheckoutEnd()
        activity.handleCheckoutError(error)
    }
}
