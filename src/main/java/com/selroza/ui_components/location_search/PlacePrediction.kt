/*
 * One autocomplete row: its display name and the Places id used to fetch its coordinates.
 */
package com.selroza.ui_components.location_search

data class PlacePrediction(
    val placeName: String,
    val placeID: String
)
