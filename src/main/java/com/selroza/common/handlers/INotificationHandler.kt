/*
 * Contract for handling a received Firebase message and for registering an OrderUpdateListener.
 */
package com.selroza.common.handlers

import com.google.firebase.messaging.RemoteMessage
import com.selroza.common.listeners.OrderUpdateListener

interface INotificationHandler {
    fun notificationReceived(notification: RemoteMessage.Notification?, data: Map<String, String>)
    fun registerOrderUpdateListener(listener: OrderUpdateListener)
    companion object {
        // Key names for the order id and its status, typed to match the String data map.
        const val ORDER_ID_KEY = "order_id"
        const val ORDER_STATUS_KEY = "status"
    }
}
