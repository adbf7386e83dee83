/*
 * Passes each top-up transaction reply to the wrapped collector inside a Response, one output per
 * input.
 */
package com.selroza.data.network.lemune_backend

import com.selroza.domain.models.Response
import com.selroza.domain.models.wallet.TopUpTransactionResponse

import kotlinx.coroutines.flow.FlowCollector

class TopUpTransactionIdMapCollector(private val collector: FlowCollector<Response<TopUpTransactionResponse>>) : FlowCollector<TopUpTransactionResponse> {
    override suspend fun emit(value: TopUpTransactionResponse) {
        // No status check happens here, so every reply is wrapped the same way whatever it holds.
        val response = Response<TopUpTransactionResponse>(value)
        collector.emit(response)
    }
}
