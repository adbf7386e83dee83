/*
 * Adapts a stream of nullable feedback replies into Response<Boolean> values by collecting the
 * upstream through a FeedbackMapCollector wrapped around each downstream collector.
 */
package com.selroza.data.network.lemune_backend

import com.selroza.domain.models.Response
import com.selroza.domain.models.general.FeedbackResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeedbackFlow(
    private val flow: Flow<FeedbackResponse?>
) : Flow<Response<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Response<Boolean>>) {
        val mapCollector = FeedbackMapCollector(collector)
        flow.collect(mapCollector)
    }
}
