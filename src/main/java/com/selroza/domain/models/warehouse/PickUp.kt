/*
 * Gson model holding one nullable pickup time from the key time.
 */
package com.selroza.domain.models.warehouse

import com.google.gson.annotations.SerializedName

data class PickUp(
    @SerializedName("time")
    var time: Int?
)
