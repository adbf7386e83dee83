// Stand-in for the Notificare SDK's geo extension (not served).
package re.notifica.geo.ktx

import re.notifica.Notificare
import re.notifica.geo.NotificareGeo

@Suppress("UnusedReceiverParameter")
fun Notificare.geo(): NotificareGeo = NotificareGeo
