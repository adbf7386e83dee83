/*
 * Maps each WarehouseResponse to a Response<Channel>, asking LemuneBackendService whether the
 * response succeeded. On failure it builds an error from the top-level error or the first
 * per-channel error. On success it takes the channel of the first data entry.
 */
package com.selroza.data.network.lemune_backend

import com.selroza.data.enums.LemuneBackendErrorsEnum
import com.selroza.domain.models.Response
import com.selroza.domain.models.warehouse.Channel
import com.selroza.domain.models.warehouse.WarehouseResponse

import kotlinx.coroutines.flow.FlowCollector

internal class GetChannelMappedCollector<T>(
    private val collector: FlowCollector<Response<Channel>>,
    private val service: LemuneBackendService
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as WarehouseResponse
        // The fallback applies whenever the top-level error message is absent, and channel-level
        // error messages are never used for the text.
        val warehouseErrorMessage = value.error?.message ?: "Server error fetching Warehouse Details"
        collector.emit(
            if (!service.isWarehouseResponseSuccessful(
                    response = value
                )
            ) {
                Response(
                    data = null,
                    mError = LemuneBackendErrorsEnum.getLemuneBackendError(
                        // Without a top-level error, use the first error reported by a channel
                        code = (value.error
                            ?: value.data?.mapNotNull { it.error }?.get(0))?.code,
                        message = warehouseErrorMessage
                    )
                )
            } else {
                // An empty or null data list gives a Response with null data.
                Response(data = value.data?.firstOrNull()?.channel)
            }
        )
    }
}
