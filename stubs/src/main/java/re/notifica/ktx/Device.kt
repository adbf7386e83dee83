// Stand-in for the Notificare SDK's device extension (not served): the device keeps the user it is
// registered to; there is no Notificare server to tell.
package re.notifica.ktx

import re.notifica.Notificare
import re.notifica.NotificareCallback

object NotificareDeviceModule {
    var userId: String? = null
        private set
    var userName: String? = null
        private set

    fun register(userId: String?, userName: String?, callback: NotificareCallback<Unit>) {
        this.userId = userId
        this.userName = userName
        callback.onSuccess(Unit)
    }
}

@Suppress("UnusedReceiverParameter")
fun Notificare.device(): NotificareDeviceModule = NotificareDeviceModule
