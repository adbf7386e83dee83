/*
 * Click listener that opens the orders screen from the home fragment, choosing the navigation
 * arguments by how many ongoing orders exist.
 */
package com.selroza.home.ui.home

import android.view.View
import androidx.core.os.bundleOf
import com.selroza.common.utils.constants.NavDestination
import com.selroza.domain.models.general.Order

internal class OrdersClickHandler(
    private val ongoingOrders: List<Order>,
    private val homeFragment: HomeFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // With exactly one order, its meta is sent under ORDER_META. With zero or several orders,
        // the screen opens with no arguments.
        if (ongoingOrders.size == 1) {
            homeFragment.navigate(
                NavDestination.TO_FRAGMENT_ORDERS,
                bundleOf("ORDER_META" to ongoingOrders.first().getOrderMeta())
            )
        } else {
            homeFragment.navigate(NavDestination.TO_FRAGMENT_ORDERS)
        }
    }
}
