/*
 * When Notificare reports ready, it enables remote push notifications and then registers the user
 * through LemNotificareHelper. Device registration only defers to the base class.
 */
package com.selroza.framework.analytics

import android.content.Context
import com.selroza.framework.utils.LemNotificareHelper
import re.notifica.Notificare
import re.notifica.NotificareIntentReceiver
import re.notifica.models.NotificareApplication
import re.notifica.models.NotificareDevice
import re.notifica.push.ktx.push

class LemNotificareReceiver : NotificareIntentReceiver() {
    /**
     * The helper is created the first time onReady calls it.
     */
    private val receiverHelper by lazy { LemNotificareHelper() }

    override fun onReady(context: Context, application: NotificareApplication) {


        super.onReady(context, application)
        Notificare.push().enableRemoteNotifications()

        receiverHelper.registerUserToNotificare()

    }

    override fun onDeviceRegistered(context: Context, device: NotificareDevice) {
        super.onDeviceRegistered(context, device)

    }

}
