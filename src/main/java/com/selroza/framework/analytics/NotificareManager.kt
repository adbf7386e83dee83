/*
 * Contract for the notification SDK wrapper: lifecycle, in-app suppression, inbox badge, deep-link
 * opening and inbox refresh.
 */
package com.selroza.framework.analytics

import androidx.lifecycle.LiveData

interface NotificareManager {

    fun launch()

    fun unLaunch()

    fun suppressedMessages(hasSuppressedMessages: Boolean = false)

    fun showNotificationBadge(): LiveData<Int>

    suspend fun openNotificationDeepLink(notificationId: String, inboxId: String)

    fun refreshNotificationsCenter()

}
