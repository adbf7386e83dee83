/*
 * Gson model for one route leg: start and finish coordinates, its distance and its time.
 */
package com.selroza.domain.models.warehouse

import com.google.gson.annotations.SerializedName

data class Steps(
    @SerializedName("distance")
    var distance: Double?,
    @SerializedName("finish")
    var finish: LatLong?,
    @SerializedName("start")
    var start: LatLong?,
    @SerializedName("time")
    var time: Double?
)
