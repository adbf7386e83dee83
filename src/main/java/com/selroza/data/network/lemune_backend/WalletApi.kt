/*
 * Suspend Retrofit GET requesting a transaction id for an order id and amount, returned as a raw
 * retrofit2.Response.
 */
package com.selroza.data.network.lemune_backend

import com.selroza.domain.models.wallet.TopUpTransactionResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface WalletApi {
    /**
     * key has a default but comes before the required parameters, so callers omitting it must pass
     * lang, orderId and orderAmount by name.
     */
    @GET("zaincash/transactionId?")
    suspend fun getTransactionID(
        @Query("key") key: String = "YOUR_API_KEY",
        @Query("lang") lang: String,
        @Query("order_id") orderId: String,
        @Query("order_amount") orderAmount: Int
    ): retrofit2.Response<TopUpTransactionResponse>
}
