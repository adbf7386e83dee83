// Stand-in for the Notificare SDK's inbox extension (not served).
package re.notifica.inbox.ktx

import re.notifica.Notificare
import re.notifica.inbox.NotificareInbox

@Suppress("UnusedReceiverParameter")
fun Notificare.inbox(): NotificareInbox = NotificareInbox
