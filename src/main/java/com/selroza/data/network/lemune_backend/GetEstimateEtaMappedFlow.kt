/*
 * Adapts a ChannelResult flow into a flow of Response<Range<Int>> ETA estimates, delegating the
 * mapping of each item to GetEstimateEtaMappedCollector. Exceptions from the upstream collection
 * propagate to the caller.
 */
package com.selroza.data.network.lemune_backend

import android.util.Range

import com.selroza.domain.models.Response
import com.selroza.domain.models.warehouse.ChannelResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetEstimateEtaMappedFlow(
    private val flow: Flow<ChannelResult>,
) : Flow<Response<Range<Int>>> {
    override suspend fun collect(collector: FlowCollector<Response<Range<Int>>>) {
        flow.collect(
            collector = GetEstimateEtaMappedCollector(
                collector = collector
            )
        )
    }
}
