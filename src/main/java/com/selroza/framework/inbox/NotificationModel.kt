/*
 * Holds one inbox notification's id, optional title and message, and read flag.
 */
package com.selroza.framework.inbox

data class NotificationModel(
    val id: String,
    val title: String?,
    val message: String?,
    val isRead: Boolean
)
