// Stand-in for Notificare push (not served): no push service, it only keeps the setting.
package re.notifica.push

object NotificarePush {
    private var remoteNotificationsEnabled = false

    fun enableRemoteNotifications() {
        remoteNotificationsEnabled = true
    }
}
