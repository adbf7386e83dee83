/*
 * Gson fills this wrapper from the JSON keys data, status and error; a missing key leaves its
 * field null.
 */
package com.selroza.domain.models.warehouse

import com.google.gson.annotations.SerializedName
import com.selroza.domain.models.general.ResponseError

data class TrackingInfoResponse(
    @SerializedName("data") var data: TrackingInfoDataRoot?,
    @SerializedName("status") var status: String?,
    @SerializedName("error") val error: ResponseError?
)
