// Stand-in for the Notificare SDK's push UI extension (not served).
package re.notifica.push.ui.ktx

import re.notifica.Notificare
import re.notifica.push.ui.NotificarePushUI

@Suppress("UnusedReceiverParameter")
fun Notificare.pushUI(): NotificarePushUI = NotificarePushUI
