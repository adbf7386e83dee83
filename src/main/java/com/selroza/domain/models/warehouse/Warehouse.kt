/*
 * Describes a warehouse by ID, with optional name, location, hours, ETA range, coordinates and
 * address details.
 */
package com.selroza.domain.models.warehouse

import android.util.Range
import com.selroza.domain.utils.notNull

data class Warehouse(
    val warehouseId: String,
    val warehouseName: String?,
    val location: String?,
    val openingHours: String?,
    val etaRange: Range<Int>?,
    val latLong: LatLong?,
    val addressDetails: String?
) {
    /**
     * Whether pickup is offered depends only on openingHours, checked with notNull(); no other
     * field is looked at.
     */
    fun hasPickup() : Boolean {
        return openingHours.notNull()
    }
    
    /**
     * Wraps latLong in a new Location, or returns null when no coordinates are set.
     */
    fun getLocationFromLatLong(): Location? {
        latLong?.let {
            return Location(it)
        }
        return null
    }
}
