/*
 * Maps each ChannelResult to a Response holding the delivery ETA as an android.util.Range of Int.
 * When the status is not "success", it emits an error Response instead.
 */
package com.selroza.data.network.lemune_backend

import android.util.Range

import com.selroza.data.enums.LemuneBackendErrorsEnum
import com.selroza.domain.models.Response
import com.selroza.domain.models.warehouse.ChannelResult

import kotlinx.coroutines.flow.FlowCollector

internal class GetEstimateEtaMappedCollector<T>(
    private val collector: FlowCollector<Response<Range<Int>>>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as ChannelResult
        val warehouseErrorMessage =
            value.error?.message ?: "Server error fetching estimate Eta"
        // The error is built before the status check, so this lookup also runs for successful
        // results, but it is emitted only on failure.
        val lemuneBackendError = LemuneBackendErrorsEnum.getLemuneBackendError(
            code = value.error?.code,
            message = warehouseErrorMessage
        )
        collector.emit(
            if (value.status != "success") {
                Response(
                    data = null,
                    mError = lemuneBackendError
                )
            } else {
                // Data is null when the result has no delivery section.
                Response(data = value.delivery?.etaRange)
            }
        )
    }
}
