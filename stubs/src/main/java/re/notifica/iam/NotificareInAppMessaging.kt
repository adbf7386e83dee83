// Stand-in for Notificare in-app messaging (not served): no server sends messages, so none is shown.
package re.notifica.iam

import re.notifica.iam.models.NotificareInAppMessage

object NotificareInAppMessaging {

    interface MessageLifecycleListener {
        fun onActionExecuted(message: NotificareInAppMessage, action: NotificareInAppMessage.Action) {}
    }

    private val listeners = mutableSetOf<MessageLifecycleListener>()

    var hasMessagesSuppressed: Boolean = false

    fun addLifecycleListener(listener: MessageLifecycleListener) {
        listeners.add(listener)
    }

    fun removeLifecycleListener(listener: MessageLifecycleListener) {
        listeners.remove(listener)
    }
}
