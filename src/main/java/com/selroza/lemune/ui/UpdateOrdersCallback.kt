/*
 * On receiving metadata, tells the flow handler, if set, to update the orders.
 */
package com.selroza.lemune.ui

import com.selroza.domain.models.general.Metadata

class UpdateOrdersCallback(private val model: MainViewModel) :
    Function1<List<Metadata>, Unit> {
    override fun invoke(it: List<Metadata>) {
        model.flowHandler?.updateOrders()
    }
}
