/*
 * Callbacks for taps on order rows and for the list becoming empty or non-empty.
 */
package com.selroza.orders.ui

import com.selroza.domain.models.general.Order

interface OrderListener {
    fun  onActiveOrderClicked(order: Order)
    fun onReOrderCLicked(orderToken:String)
    fun onViewItemsClicked(orderToken:String)
    fun onEmptyList(isEmpty:Boolean)
}
