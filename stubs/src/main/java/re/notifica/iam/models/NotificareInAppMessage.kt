// Stand-in for the Notificare in-app message model (not served).
package re.notifica.iam.models

data class NotificareInAppMessage(val id: String, val name: String) {
    data class Action(val label: String?, val url: String?)
}
