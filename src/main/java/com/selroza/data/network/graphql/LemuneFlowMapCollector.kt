package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation

import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream response with the callee and forwards the result downstream.
internal class LemuneFlowMapCollector<T : Operation.Data, R : Any?>(
    private val collector: FlowCollector<R>,
    private val callee: (value: ApolloResponse<T>) -> R
) : FlowCollector<ApolloResponse<T>> {
    /**
     * Emission suspends until downstream has handled the mapped value, so order is kept and
     * exceptions from callee propagate upstream.
     */
    override suspend fun emit(value: ApolloResponse<T>) {
        val response = callee(value)
        collector.emit(response)
    }
}
