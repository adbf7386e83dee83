/*
 * Presents an upstream Flow of Apollo responses as a Flow of callee results; each collect starts
 * its own upstream collection, routing every response through LemuneFlowMapCollector.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LemuneFlowMap<T : Operation.Data, R : Any?>(
    private val upstream: Flow<ApolloResponse<T>>,
    private val callee: (value: ApolloResponse<T>) -> R
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        upstream.collect(LemuneFlowMapCollector(collector, callee))
    }
}
