/*
 * One home screen section as read through Gson, giving its position, kind and whether it shows.
 */
package com.selroza.domain.models.general

import com.google.gson.annotations.SerializedName

data class HomeScreenSection(
    @SerializedName("order") val order: Int,
    @SerializedName("type") val type: String,
    @SerializedName("visible") val visible: Boolean,
    @SerializedName("id") val id: String? = null,
    @SerializedName("backgroundColor") val backgroundColor: String? = null
)
