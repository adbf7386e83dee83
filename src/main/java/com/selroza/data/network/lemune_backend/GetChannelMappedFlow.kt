/*
 * Wraps a WarehouseResponse flow as a Response<Channel> flow. The LemuneBackendService is held
 * only to be handed to GetChannelMappedCollector, which decides success for each item.
 */
package com.selroza.data.network.lemune_backend

import com.selroza.domain.models.Response
import com.selroza.domain.models.warehouse.Channel
import com.selroza.domain.models.warehouse.WarehouseResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetChannelMappedFlow(
    private val flow: Flow<WarehouseResponse>,
    private val service: LemuneBackendService
) : Flow<Response<Channel>> {

    override suspend fun collect(collector: FlowCollector<Response<Channel>>) {
        // A fresh collector is made for each collect call, which keeps separate collections
        // independent.
        flow.collect(
            collector = GetChannelMappedCollector(
                collector = collector,
                service = service
            )
        )
    }
}
