/*
 * Describes one wallet top-up transaction as Gson reads it, with each field mapped to the JSON key
 * of the same name.
 */
package com.selroza.domain.models.wallet

import com.google.gson.annotations.SerializedName

/**
 * Amount and both timestamps stay raw strings and are not parsed into numbers or dates. Credit and
 * reversed are plain Boolean flags.
 */
data class TopUpTransaction(
    @SerializedName("amount") val amount: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("credit") val credit: Boolean,
    @SerializedName("id") val id: String,
    @SerializedName("lang") val lang: String,
    @SerializedName("orderId") val orderId: String,
    @SerializedName("redirectUrl") val redirectUrl: String,
    @SerializedName("referenceNumber") val referenceNumber: String,
    @SerializedName("reversed") val reversed: Boolean,
    @SerializedName("serviceType") val serviceType: String,
    @SerializedName("source") val source: String,
    @SerializedName("status") val status: String,
    @SerializedName("to") val to: String,
    @SerializedName("type") val type: String,
    @SerializedName("updatedAt") val updatedAt: String
)
