// Stand-in for the fused location provider (play-services-location 21.3.0 asks Google Play
// services, which Robolectric lacks): the last location is the newest fix Android's location
// manager holds.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)
}

class FusedLocationProviderClient internal constructor(private val context: Context) {
    /** Null when no provider has a fix; fails without the location permission. */
    val lastLocation: Task<Location>
        get() = try {
            val manager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            Tasks.forResult<Location>(manager.allProviders.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time })
        } catch (e: SecurityException) {
            Tasks.forException(e)
        }
}
