/*
 * Holds tracking details: an integer ETA range, distance, driver name, and an optional code and
 * icon.
 */
package com.selroza.domain.models.warehouse

import android.util.Range

class TrackingInfoModel(
    val etaRange: Range<Int>,
    val distance: Double,
    val trackingCode: String?,
    val driverName: String,
    val icon: String?
)
