// Stand-in for Notificare push (not served): no push service, it only keeps the setting.
package re.notifica.push

object NotificarePush {
    var hasRemoteNotificationsEnabled: Boolean = false
        private set

    fun enableRemoteNotifications() {
        hasRemoteNotificationsEnabled = true
    }
}
