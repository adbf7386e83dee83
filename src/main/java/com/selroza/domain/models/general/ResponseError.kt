/*
 * An error's numeric code and message, both nullable, read by Gson.
 */
package com.selroza.domain.models.general

import com.google.gson.annotations.SerializedName

data class ResponseError(
    @SerializedName("code") val code: Int?,
    @SerializedName("message") val message: String?
)
