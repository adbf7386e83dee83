/*
 * Request body for submitting a rating and comment, with Gson mapping two fields to snake_case
 * keys.
 */
package com.selroza.domain.models.general

import com.google.gson.annotations.SerializedName

data class FeedbackRequestModel(
    val rating: Int,
    val comment: String = "",
    @SerializedName("user_email")
    val userEmail: String,
    val source: String = "android",
    @SerializedName("order_id")
    val orderId: String?
)
