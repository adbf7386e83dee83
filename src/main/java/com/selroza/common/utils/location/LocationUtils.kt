/*
 * Reverse-geocodes a warehouse Location into a Response holding an Address.Area, delivered through
 * a cold Flow. localityNameFlow wraps getLocalityFromLocation, which queries the Geocoder with the
 * device default locale, so every collection repeats the lookup.
 */
package com.selroza.common.utils.location

import android.content.Context
import android.location.Geocoder
import com.selroza.domain.models.Response
import com.selroza.domain.models.general.Address
import com.selroza.domain.utils.sendToCrashlytics
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
Get Address based on location coordinates
 */
fun localityNameFlow(location: com.selroza.domain.models.warehouse.Location?, context: Context): Flow<Response<Address.Area>> {
    return flow {
        // With a null location the flow completes without emitting anything.
        location ?: return@flow
        try {
            val response = getLocalityFromLocation(location, context)
            emit(response)
        } catch (exception: Exception) {
            // Failures are reported, then an empty Area is emitted so collectors still receive a
            // value.
            exception.sendToCrashlytics()
            emit(Response(Address.Area()))
        }
    }
}

private fun getLocalityFromLocation(userLocation: com.selroza.domain.models.warehouse.Location, context: Context): Response<Address.Area> {
    val geocoder = Geocoder(context, Locale.getDefault())
    val (localityName, districtName) = userLocation.latLong?.let {
        // Only the first match is read; a missing latLong yields both names null.
        val address = geocoder.getFromLocation(it.latitude, it.longitude, 1)
        val localityName = address?.get(0)?.subLocality
        val districtName = address?.get(0)?.subAdminArea
        Pair(localityName, districtName)
    } ?: Pair(null, null)
    // Blank names become null, so locality "" with district "X" gives Area(null, "X").
    return when {
        localityName.isNullOrBlank() && districtName.isNullOrBlank() -> Response(Address.Area())
        localityName.isNullOrBlank() -> Response(Address.Area(null, districtName))
        districtName.isNullOrBlank() -> Response(Address.Area(localityName, null))
        else -> Response(Address.Area(localityName, districtName))
    }
}
