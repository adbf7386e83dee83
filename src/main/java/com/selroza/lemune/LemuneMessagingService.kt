package com.selroza.lemune

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.selroza.common.handlers.INotificationHandler
import org.koin.android.ext.android.inject

/**
 * Receives the push messages of Firebase Cloud Messaging and hands each one to the notification
 * handler, which passes order-status updates on to the screen registered for them.
 */
class LemuneMessagingService : FirebaseMessagingService() {
    private val notificationHandler: INotificationHandler by inject()

    override fun onMessageReceived(message: RemoteMessage) {
        notificationHandler.notificationReceived(message.notification, message.data)
    }
}
