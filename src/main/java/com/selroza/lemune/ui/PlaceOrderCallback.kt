/*
 * Places the order through the view model when a checkout is delivered.
 */
package com.selroza.lemune.ui

import com.selroza.domain.models.category.Checkout

class PlaceOrderCallback(private val model: MainViewModel) :
    Function1<Checkout, Unit> {
    override fun invoke(it: Checkout) {
        model.placeOrder()
    }
}
