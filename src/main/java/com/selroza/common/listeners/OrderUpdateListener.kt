/*
 * Receives an OrderStatusUpdate; registered through
 * INotificationHandler.registerOrderUpdateListener.
 */
package com.selroza.common.listeners

import com.selroza.domain.models.general.OrderStatusUpdate

interface OrderUpdateListener {
    fun orderUpdateReceived(orderStatusUpdate: OrderStatusUpdate)
}
