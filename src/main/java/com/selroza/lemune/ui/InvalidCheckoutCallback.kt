/*
 * Notifies the flow handler of an invalid checkout and shows the error dialog before any further
 * step.
 */
package com.selroza.lemune.ui

import com.selroza.common.utils.extensions.showDialogError
import com.selroza.domain.error.LemuneError
import com.selroza.domain.error.SaleorError

class InvalidCheckoutCallback(
    private val model: MainViewModel,
    private val activity: MainActivity
) : Function1<LemuneError, Unit> {
    override fun invoke(error: LemuneError) {
        model.flowHandler?.onInvalidCheckout()
        activity.showDialogError(error)
        // A missing checkout empties the shopping cart and insufficient stock starts a
        // product-level stock check; other errors get no further step.
        when (error) {
            is SaleorError.CheckoutNotFoundError ->
                model.clearShoppingCart()
            is SaleorError.InsufficientStockError ->
                activity.flowManager()
                    .checkProductLevelStocks()
        }

    }
}
