/*
 * Forwards favorite orders to the flow handler; while the handler is null the orders are dropped.
 */
package com.selroza.lemune.ui

import com.selroza.domain.models.general.FavoriteOrder

class FavoritesOrdersCallback(private val model: MainViewModel) :
    Function1<List<FavoriteOrder>, Unit> {
    override fun invoke(orders: List<FavoriteOrder>) {
       model.flowHandler?.handleFavoritesOrders(orders)
    }
}
