/*
 * Exposes a ChannelResult flow as a Response<Channel> flow. Each collection runs through
 * GetChannelAndEstimateMappedCollector, which does the status check and error mapping.
 */
package com.selroza.data.network.lemune_backend

import com.selroza.domain.models.Response
import com.selroza.domain.models.warehouse.Channel
import com.selroza.domain.models.warehouse.ChannelResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetChannelAndEstimateMappedFlow(
    private val flow: Flow<ChannelResult>,
) : Flow<Response<Channel>> {
    override suspend fun collect(collector: FlowCollector<Response<Channel>>) {
        // A new collector is made for each collect call, so collections share no state.
        flow.collect(
            collector = GetChannelAndEstimateMappedCollector(
                collector = collector
            )
        )
    }
}
