// Stand-in for the Notificare inbox's response model, read by the library's InboxResponse_InboxItemJsonAdapter.
package re.notifica.inbox.internal.network.push

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import re.notifica.models.NotificareNotification
import java.util.Date

class InboxResponse(val inboxItems: List<InboxItem>) {

    // The adapter's defaults mask covers exactly the last four parameters.
    @JsonClass(generateAdapter = true)
    data class InboxItem(
        @Json(name = "_id") val id: String,
        @Json(name = "notification") val notificationId: String,
        val type: String,
        val time: Date,
        val title: String?,
        val subtitle: String?,
        val message: String,
        val attachment: NotificareNotification.Attachment?,
        val extra: Map<String, Any?> = emptyMap(),
        val opened: Boolean = false,
        val visible: Boolean = true,
        val expires: Date? = null,
    )
}
