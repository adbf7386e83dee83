/*
 * Hands a checkout to the flow handler, if set, to deal with its unavailable items.
 */
package com.selroza.lemune.ui

import com.selroza.domain.models.category.Checkout

class UnavailableItemsCallback(private val model: MainViewModel) :
    Function1<Checkout, Unit> {
    override fun invoke(checkout: Checkout) {
        model.flowHandler?.handleUnavailableItems(checkout)
    }
}
