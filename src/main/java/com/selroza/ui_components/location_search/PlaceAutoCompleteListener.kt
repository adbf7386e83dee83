/*
 * Callbacks from LocationSearchView while it resolves a chosen prediction: the fetch has started,
 * the coordinates, or an error.
 */
package com.selroza.ui_components.location_search

import com.selroza.domain.models.warehouse.LatLong

interface PlaceAutoCompleteListener {
    fun onFetchingPlace()
    fun onPlaceLocationFetched(placeLocation: LatLong)
    fun onPlaceFetchError(error: Exception)
}
