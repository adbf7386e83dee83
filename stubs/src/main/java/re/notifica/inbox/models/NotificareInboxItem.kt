// Stand-in for the Notificare inbox item model (not served).
package re.notifica.inbox.models

import re.notifica.models.NotificareNotification
import java.util.Date

data class NotificareInboxItem(
    val id: String,
    val notification: NotificareNotification,
    val time: Date,
    val opened: Boolean = false,
)
