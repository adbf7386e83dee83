// Stand-in for the Notificare SDK's events extension (not served).
package re.notifica.ktx

import re.notifica.Notificare
import re.notifica.NotificareEventsModule

@Suppress("UnusedReceiverParameter")
fun Notificare.events(): NotificareEventsModule = NotificareEventsModule
