// Stand-in for the Notificare SDK's in-app messaging extension (not served).
package re.notifica.iam.ktx

import re.notifica.Notificare
import re.notifica.iam.NotificareInAppMessaging

@Suppress("UnusedReceiverParameter")
fun Notificare.inAppMessaging(): NotificareInAppMessaging = NotificareInAppMessaging
