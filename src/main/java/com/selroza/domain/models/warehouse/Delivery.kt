/*
 * Gson-mapped delivery route with pickup, steps, and distance, fee and time totals, plus optional
 * time bounds exposed as an integer ETA range.
 */
package com.selroza.domain.models.warehouse

import android.util.Range
import com.google.gson.annotations.SerializedName

data class Delivery (
    @SerializedName("pickUp") var pickUp: PickUp?,
    @SerializedName("steps") var steps: ArrayList<Steps>?,
    @SerializedName("totalDistance") var totalDistance: Double?,
    @SerializedName("totalFee") var totalFee: String?,
    @SerializedName("totalTime") var totalTime: Double?,
    @SerializedName("minTime") var minTime: Double? = null,
    @SerializedName("maxTime") var maxTime: Double? = null
) {
    /**
     * Truncates each bound toward zero and substitutes 0 for null, so minTime 12.7 and maxTime
     * 30.2 give Range(12, 30). Range rejects a lower bound above the upper one.
     */
    val etaRange: Range<Int>
        get() = Range(
            minTime?.toInt() ?: 0,
            maxTime?.toInt() ?: 0
        )
}
