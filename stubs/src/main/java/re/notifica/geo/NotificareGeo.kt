// Stand-in for Notificare geo (not served): it only keeps whether location updates are on.
package re.notifica.geo

object NotificareGeo {
    var hasLocationServicesEnabled: Boolean = false
        private set

    fun enableLocationUpdates() {
        hasLocationServicesEnabled = true
    }

    fun disableLocationUpdates() {
        hasLocationServicesEnabled = false
    }
}
