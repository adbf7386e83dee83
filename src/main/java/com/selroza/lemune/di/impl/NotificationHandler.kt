/*
 * Turns the data of an incoming push message into an order status update and passes it to the
 * single registered listener.
 */
package com.selroza.lemune.di.impl

import com.google.firebase.messaging.RemoteMessage
import com.selroza.common.handlers.INotificationHandler
import com.selroza.common.listeners.OrderUpdateListener
import com.selroza.domain.models.general.OrderStatusUpdate

class NotificationHandler : INotificationHandler {

    var handler : OrderUpdateListener? = null

    override fun registerOrderUpdateListener(listener: OrderUpdateListener) {
        this.handler = listener
    }

    override fun notificationReceived(
        notification: RemoteMessage.Notification?,
        data: Map<String, String>
    ) {
        // A message missing order_id or status is dropped without notice, as is every message when
        // no listener is registered; the notification part is never read.
        val orderID = data["order_id"] ?: return
        val status = data["status"] ?: return
        handler?.orderUpdateReceived(OrderStatusUpdate(orderID, status))
    }
}
