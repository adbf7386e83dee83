// Stand-in for the Maps SDK's UiSettings (the served one is a handle into the Google Play services
// map): the settings the app reads and writes.
package com.google.android.gms.maps

class UiSettings internal constructor() {
    var isMyLocationButtonEnabled = false
    var isScrollGesturesEnabled = true

    fun setAllGesturesEnabled(enabled: Boolean) {
        isScrollGesturesEnabled = enabled
    }
}
