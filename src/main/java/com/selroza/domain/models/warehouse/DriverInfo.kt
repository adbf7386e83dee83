/*
 * Gson model that maps JSON fullName and image onto a driver's name and icon.
 */
package com.selroza.domain.models.warehouse

import com.google.gson.annotations.SerializedName

data class DriverInfo(
    @SerializedName("fullName")
    var driverName: String?,
    @SerializedName("image")
    var icon: String?
)
