// Stand-in for Notificare push UI (not served): no pushes arrive, so no notification is presented.
package re.notifica.push.ui

object NotificarePushUI {

    /** The app overrides none of the presentation callbacks. */
    interface NotificationLifecycleListener

    private val listeners = mutableSetOf<NotificationLifecycleListener>()

    fun addLifecycleListener(listener: NotificationLifecycleListener) {
        listeners.add(listener)
    }

    fun removeLifecycleListener(listener: NotificationLifecycleListener) {
        listeners.remove(listener)
    }
}
