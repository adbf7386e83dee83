package com.selroza.domain.models.warehouse

import android.util.Range

import com.google.gson.annotations.SerializedName

data class TrackingInfoData(
    @SerializedName("estimation")
    var estimation: Estimation?,
    @SerializedName("trackingCode")
    var trackingCode: String?,
    @SerializedName("user")
    var driverInfo: DriverInfo?
) {
    /**
     * ETA range from the estimated minimum to the estimated maximum time.
     * Missing values count as 0.
     */
    val etaRange: Range<Int>
        get() {
            // toInt truncates, so minTime 12.7 gives 12. Range rejects max below min by throwing
            // IllegalArgumentException.
            val min: Int = (estimation?.minTime?.toInt() ?: 0)
            val max: Int = (estimation?.maxTime?.toInt() ?: 0)
            return Range(min, max)
        }
}
