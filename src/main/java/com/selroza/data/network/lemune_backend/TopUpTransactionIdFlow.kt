/*
 * Wraps each top-up transaction reply in a Response; every collect call builds a
 * TopUpTransactionIdMapCollector around the downstream collector and collects the upstream flow
 * through it.
 */
package com.selroza.data.network.lemune_backend

import com.selroza.domain.models.Response
import com.selroza.domain.models.wallet.TopUpTransactionResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopUpTransactionIdFlow(
    private val flow: Flow<TopUpTransactionResponse>
) : Flow<Response<TopUpTransactionResponse>> {
    override suspend fun collect(collector: FlowCollector<Response<TopUpTransactionResponse>>) {
        val mapCollector = TopUpTransactionIdMapCollector(collector)
        flow.collect(mapCollector)
    }
}
