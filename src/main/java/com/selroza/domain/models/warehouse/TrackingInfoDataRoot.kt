/*
 * Gson wrapper that unpacks tracking info from the response's data key.
 */
package com.selroza.domain.models.warehouse

import com.google.gson.annotations.SerializedName

data class TrackingInfoDataRoot(
    @SerializedName("data")
    var trackingInfo: TrackingInfoData?
)
