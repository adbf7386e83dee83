/*
 * Sends only a no-checkout error to the flow handler's unavailable-items path, but resets the
 * product-level stock check for every error, including other kinds.
 */
package com.selroza.lemune.ui

import com.selroza.domain.error.LemuneAppError
import com.selroza.domain.error.LemuneError

class NoCheckoutErrorCallback(private val model: MainViewModel) :
    Function1<LemuneError, Unit> {
    override fun invoke(error: LemuneError) {
        if (error is LemuneAppError.NoCheckoutError)
            model.flowHandler?.handleUnAvailableItemsWithoutCheckout()
        //reset product level stocks
        model.productLevelStockCheck.reset()

    }
}
