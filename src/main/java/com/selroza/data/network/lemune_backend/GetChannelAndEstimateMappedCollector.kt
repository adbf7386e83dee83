/*
 * Turns each ChannelResult from an upstream flow into a Response<Channel>. A status other than
 * "success" yields a Response with null data and an error looked up from the result's error code;
 * otherwise the channel is passed as data.
 */
package com.selroza.data.network.lemune_backend

import com.selroza.data.enums.LemuneBackendErrorsEnum
import com.selroza.domain.models.Response
import com.selroza.domain.models.warehouse.Channel
import com.selroza.domain.models.warehouse.ChannelResult

import kotlinx.coroutines.flow.FlowCollector

internal class GetChannelAndEstimateMappedCollector<T>(
    private val collector: FlowCollector<Response<Channel>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as ChannelResult
        // The fallback text is used when the result has no error or its error has no message. It
        // is computed on success too but only used on failure.
        val warehouseErrorMessage =
            value.error?.message ?: "Server error fetching Warehouse Details and Eta"
        collector.emit(
            if (value.status != "success") {
                Response(
                    data = null,
                    mError = LemuneBackendErrorsEnum.getLemuneBackendError(
                        code = value.error?.code,
                        message = warehouseErrorMessage
                    )
                )
            } else {
                Response(data = value.channel)
            }
        )
    }
}
