// Stand-in for the Notificare SDK core (not served); no push service: launch only reports ready.
package re.notifica

import android.content.Context
import android.os.Handler
import android.os.Looper
import re.notifica.inbox.NotificareInbox
import re.notifica.models.NotificareApplication
import re.notifica.models.NotificareDevice
import re.notifica.models.NotificareNotification
import java.util.UUID

object Notificare {

    interface Listener {
        fun onReady(application: NotificareApplication) {}
        fun onUnlaunched() {}
    }

    private val listeners = mutableSetOf<Listener>()
    private var intentReceiver: Class<out NotificareIntentReceiver> = NotificareIntentReceiver::class.java
    private var ready = false

    fun setIntentReceiver(receiver: Class<out NotificareIntentReceiver>) {
        intentReceiver = receiver
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    /**
     * Registers a local device and reports ready on the main thread, as the real SDK does once its
     * launch finishes, so listeners added right after launch still hear it.
     */
    fun launch() {
        if (ready) return
        ready = true
        Handler(Looper.getMainLooper()).post {
            val context = applicationContext()
            val application = NotificareApplication(
                name = context?.applicationInfo?.loadLabel(context.packageManager)?.toString().orEmpty()
            )
            if (context != null) {
                val receiver = intentReceiver.getDeclaredConstructor().newInstance()
                receiver.onDeviceRegistered(context, NotificareDevice(UUID.randomUUID().toString()))
                receiver.onReady(context, application)
            }
            listeners.toList().forEach { it.onReady(application) }
        }
    }

    fun unlaunch() {
        if (!ready) return
        ready = false
        listeners.toList().forEach { it.onUnlaunched() }
    }

    /** Only notifications held in the stand-in inbox are known. */
    fun fetchNotification(id: String, callback: NotificareCallback<NotificareNotification>) {
        val notification = NotificareInbox.items.firstOrNull { it.notification.id == id }?.notification
        if (notification != null) callback.onSuccess(notification)
        else callback.onFailure(NoSuchElementException("Unknown notification $id"))
    }

    // The SDK finds the application itself; the stand-in asks the running process for it.
    private fun applicationContext(): Context? = runCatching {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    }.getOrNull()
}

interface NotificareCallback<T> {
    fun onSuccess(result: T)
    fun onFailure(e: Exception)
}

/** Receives the SDK's ready and device-registered events; the app names its subclass. */
open class NotificareIntentReceiver {
    open fun onReady(context: Context, application: NotificareApplication) {}
    open fun onDeviceRegistered(context: Context, device: NotificareDevice) {}
}

/** Custom events go to the log: there is no Notificare server. */
object NotificareEventsModule {
    fun logCustom(event: String, data: Map<String, Any?>? = null) {
        android.util.Log.d("Notificare", "event $event ${data.orEmpty()}")
    }
}
