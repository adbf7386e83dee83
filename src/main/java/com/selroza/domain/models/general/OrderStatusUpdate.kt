/*
 * Status change for one order; Gson maps the JSON key order_id to orderId.
 */
package com.selroza.domain.models.general

import com.google.gson.annotations.SerializedName

data class OrderStatusUpdate(
    @SerializedName("order_id")
    val orderId: String,
    val status: String
)
