/*
 * Wraps a top-up transaction with a status string. Gson reads the transaction from the JSON key
 * "params".
 */
package com.selroza.domain.models.wallet

import com.google.gson.annotations.SerializedName

data class TopUpTransactionResponse(
    @SerializedName("status") val status: String,
    @SerializedName("params") val topUpTransaction: TopUpTransaction
)
