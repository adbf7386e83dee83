/*
 * Exposes warehouse replies as lists of preferred warehouse ids: each collect call wraps the
 * downstream collector in a PreferredWarehouseIdsMapCollector and collects the upstream flow
 * through it.
 */
package com.selroza.data.network.lemune_backend

import com.selroza.domain.models.Response
import com.selroza.domain.models.warehouse.WarehouseResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreferredWarehouseIdsFlow(
    private val flow: Flow<WarehouseResponse>
) : Flow<Response<List<String>>> {
    override suspend fun collect(collector: FlowCollector<Response<List<String>>>) {
        val mapCollector = PreferredWarehouseIdsMapCollector(collector)
        flow.collect(mapCollector)
    }
}
