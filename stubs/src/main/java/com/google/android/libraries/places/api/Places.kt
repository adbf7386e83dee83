// Stand-in for the Places SDK entry point (served versions lack the called API): a small list of Iraqi places.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    private var apiKey: String? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        // This stub ignores the context and keeps only the key, unlike the Places SDK, which sets
        // itself up from the context.
        this.apiKey = apiKey
    }

    @JvmStatic
    fun isInitialized() = apiKey != null

    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        check(isInitialized()) { "Places must be initialized first." }
        return LocalPlacesClient
    }
}

private class KnownPlace(val id: String, val name: String, val country: String, val latLng: LatLng)

/**
 * Predictions and places in this stub come from the fixed list below, unlike the Places SDK's
 * client, which asks the Places service over the network.
 */
private object LocalPlacesClient : PlacesClient {
    private const val MAX_PREDICTIONS = 5

    private val places = listOf(
        KnownPlace("iq-baghdad", "Baghdad", "IQ", LatLng(33.3152, 44.3661)),
        KnownPlace("iq-basra", "Basra", "IQ", LatLng(30.5085, 47.7804)),
        KnownPlace("iq-erbil", "Erbil", "IQ", LatLng(36.1901, 44.0091)),
        KnownPlace("iq-sulaymaniyah", "Sulaymaniyah", "IQ", LatLng(35.5613, 45.4306)),
        KnownPlace("iq-mosul", "Mosul", "IQ", LatLng(36.3456, 43.1575)),
        KnownPlace("iq-najaf", "Najaf", "IQ", LatLng(32.0259, 44.3462)),
        KnownPlace("iq-karbala", "Karbala", "IQ", LatLng(32.6160, 44.0249)),
        KnownPlace("iq-kirkuk", "Kirkuk", "IQ", LatLng(35.4681, 44.3922)),
        KnownPlace("iq-duhok", "Duhok", "IQ", LatLng(36.8671, 42.9885)),
        KnownPlace("iq-baghdad-mansour", "Al-Mansour, Baghdad", "IQ", LatLng(33.3152, 44.3300)),
        KnownPlace("iq-baghdad-karrada", "Karrada, Baghdad", "IQ", LatLng(33.3055, 44.4219)),
    )

    /** Places whose name contains the query, ignoring case, in the requested country. */
    override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> {
        val query = request.query?.trim().orEmpty()
        val predictions = if (query.isEmpty()) emptyList() else places
            .filter { request.country == null || it.country.equals(request.country, ignoreCase = true) }
            .mapNotNull { place ->
                val start = place.name.indexOf(query, ignoreCase = true)
                if (start < 0) null else AutocompletePrediction(place.id, place.name, start, query.length)
            }
            .take(MAX_PREDICTIONS)
        return Tasks.forResult(FindAutocompletePredictionsResponse(predictions))
    }

    override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> {
        val place = places.firstOrNull { it.id == request.placeId }
            ?: return Tasks.forException(IllegalArgumentException("Unknown place id ${request.placeId}"))
        val fields = request.placeFields
        return Tasks.forResult(
            FetchPlaceResponse(
                Place(
                    id = place.id.takeIf { Place.Field.ID in fields },
                    name = place.name.takeIf { Place.Field.NAME in fields },
                    latLng = place.latLng.takeIf { Place.Field.LAT_LNG in fields },
                )
            )
        )
    }
}
