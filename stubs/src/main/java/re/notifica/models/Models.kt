// Stand-in for the Notificare SDK's models (not served): only the fields the app reads.
package re.notifica.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

data class NotificareApplication(val name: String)

data class NotificareDevice(val id: String)

@Parcelize
data class NotificareNotification(
    val id: String,
    val type: String,
    val time: Date,
    val title: String?,
    val message: String,
    val attachments: List<Attachment> = emptyList(),
    val actions: List<Action> = emptyList(),
) : Parcelable {

    @Parcelize
    data class Attachment(val mimeType: String, val uri: String) : Parcelable

    @Parcelize
    data class Action(val type: String, val label: String, val target: String?) : Parcelable
}
