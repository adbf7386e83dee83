/*
 * Gson model for a route estimate; minTime and maxTime may be null, and TrackingInfoData turns
 * them into its ETA range.
 */
package com.selroza.domain.models.warehouse

import com.google.gson.annotations.SerializedName

data class Estimation(
    @SerializedName("totalDistance")
    var totalDistance: Double?,
    @SerializedName("totalTime")
    var totalTime: Double?,
    @SerializedName("minTime")
    var minTime: Double? = null,
    @SerializedName("maxTime")
    var maxTime: Double? = null,
)
