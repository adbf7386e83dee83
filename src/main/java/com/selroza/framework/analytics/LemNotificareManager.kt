/*
 * Wraps the Notificare SDK behind NotificareManager, covering launch and unlaunch, in-app message
 * suppression, the inbox badge, inbox refresh and location updates. launch registers the receiver
 * and the listener below; once the SDK is ready, the listener turns location updates back on if
 * location services were enabled before. Opening a notification first looks for the inbox item by
 * id and falls back to fetching the notification by id. Both paths log the same Firebase event
 * through LemEventManager and then emit an OpenDeepLink on EventBus from the process lifecycle
 * scope.
 */
package com.selroza.framework.analytics

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.selroza.common.utils.analytics.AppEvent
import com.selroza.common.utils.analytics.EventBus
import com.selroza.common.utils.constants.Constants
import kotlinx.coroutines.launch
import re.notifica.Notificare
import re.notifica.NotificareCallback
import re.notifica.geo.ktx.geo
import re.notifica.iam.ktx.inAppMessaging
import re.notifica.inbox.ktx.inbox
import re.notifica.models.NotificareApplication
import re.notifica.models.NotificareNotification

class LemNotificareManager(private val eventTracker: LemEventManager) : NotificareManager {
    override fun launch() {
        // The receiver is set before launch so that the SDK's ready and device callbacks for this
        // launch go to LemNotificareReceiver.
        Notificare.setIntentReceiver(LemNotificareReceiver::class.java)
        Notificare.launch()
        // The listener field is built when the object is constructed, so it already exists by the
        // time launch runs.
        Notificare.addListener(listener)
    }

    override fun unLaunch() {
        // Location updates are stopped before the SDK is unlaunched.
        Notificare.geo().disableLocationUpdates()
        Notificare.unlaunch()
    }

    override fun suppressedMessages(hasSuppressedMessages: Boolean) {
        Notificare.inAppMessaging().hasMessagesSuppressed = hasSuppressedMessages
    }


    override fun showNotificationBadge(): LiveData<Int> {
        return Notificare.inbox().observableBadge
    }

    override suspend fun openNotificationDeepLink(notificationId: String, inboxId: String) {
        // Only inbox items already loaded locally are searched; an unknown inboxId falls through
        // to a fetch by notificationId.
        val inboxItem = Notificare.inbox().items.firstOrNull { it.id == inboxId }
        if (inboxItem == null) {
            getNotification(notificationId)
            return
        }
        // An item already marked opened returns without logging or navigating.
        if (inboxItem.opened) {
            return
        }

        Notificare.inbox().open(inboxItem, object : NotificareCallback<NotificareNotification> {
            override fun onFailure(e: Exception) {
            }

            override fun onSuccess(result: NotificareNotification) {

                // The title, time and a fixed "push" channel form the analytics payload for the
                // open event.
                val bundle: Bundle =
                    bundleOf(
                        "message_name" to result.title,
                        "message_time" to result.time,
                        "message_channel" to "push"
                    )

                eventTracker.logEventToFirebase("push_notification_open", bundle)
                if (result.actions.isNotEmpty()) {
                    // Only the first action of the App type is used. For example, with actions
                    // [Callback, App(target = "x")], "x" is parsed as the deep link. With no App
                    // action, or one whose target is null, nothing is emitted.
                    val appAction = result.actions.firstOrNull { act -> act.type == "re.notifica.action.App" }
                    appAction?.target?.let { target ->
                        ProcessLifecycleOwner.get().lifecycleScope.launch {
                            EventBus.emitEvent(
                                AppEvent.OpenDeepLink(
                                    Uri.parse(
                                        target
                                    )
                                )
                            )
                        }

                    }
                } else {
                    //Open inbox
                    ProcessLifecycleOwner.get().lifecycleScope.launch {
                        // A notification with no actions sends the user to the inbox route, built
                        // from the deep-link prefix followed by "inbox".
                        EventBus.emitEvent(
                            AppEvent.OpenDeepLink(
                                Uri.parse("${Constants.FIREBASE_DEEPLINK_PREFIX}inbox")
                            )
                        )
                    }
                }
            }

        })

    }

    /**
     * Used when the notification is not in the local inbox. It fetches the notification by id and
     * applies the same logging and deep-link choice as the inbox path.
     */
    private fun getNotification(notificationId: String) {

        Notificare.fetchNotification(
            notificationId,
            object : NotificareCallback<NotificareNotification> {
                override fun onSuccess(result: NotificareNotification) {
                    val bundle: Bundle =
                        bundleOf(
                            "message_name" to result.title,
                            "message_time" to result.time,
                            "message_channel" to "push"
                        )

                    eventTracker.logEventToFirebase("push_notification_open", bundle)

                    // Same rule as the inbox path: the first App action's target if there is one,
                    // otherwise the inbox route when the action list is empty.
                    if (result.actions.isNotEmpty()) {
                        val appAction = result.actions.firstOrNull { act -> act.type == "re.notifica.action.App" }
                        appAction?.target?.let { target ->
                            ProcessLifecycleOwner.get().lifecycleScope.launch {
                                EventBus.emitEvent(
                                    AppEvent.OpenDeepLink(
                                        Uri.parse(
                                            target
                                        )
                                    )
                                )
                            }

                        }
                    } else {
                        //Open inbox
                        ProcessLifecycleOwner.get().lifecycleScope.launch {
                            EventBus.emitEvent(
                                AppEvent.OpenDeepLink(
                                    Uri.parse("${Constants.FIREBASE_DEEPLINK_PREFIX}inbox")
                                )
                            )
                        }
                    }
                }

                override fun onFailure(e: java.lang.Exception) {

                }

            })
    }

    /**
     * Refreshes the inbox contents, which feed the badge LiveData returned above.
     */
    override fun refreshNotificationsCenter() {
        Notificare.inbox().refresh()
    }

    fun enableLocationUpdates() {
        Notificare.geo().enableLocationUpdates()
    }

    /**
     * Registered in launch. Its onReady restores location updates, and onUnlaunched adds nothing
     * beyond the default.
     */
    val listener = object : Notificare.Listener {
        override fun onUnlaunched() {
            super.onUnlaunched()

        }

        override fun onReady(application: NotificareApplication) {
            super.onReady(application)

            // Location updates restart only if location services were enabled earlier, so
            // launching never turns location on by itself.
            if (Notificare.geo().hasLocationServicesEnabled) {
                // Location services were previously enabled.
                Notificare.geo().enableLocationUpdates()
            }
        }
    }

}
