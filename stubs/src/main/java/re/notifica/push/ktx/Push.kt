// Stand-in for the Notificare SDK's push extension (not served).
package re.notifica.push.ktx

import re.notifica.Notificare
import re.notifica.push.NotificarePush

@Suppress("UnusedReceiverParameter")
fun Notificare.push(): NotificarePush = NotificarePush
