/*
 * Reduces each warehouse reply to one Response: the ids of warehouses whose channel did not fail,
 * or an error when none remain.
 */
package com.selroza.data.network.lemune_backend

import com.selroza.domain.error.LemuneError
import com.selroza.domain.models.Response
import com.selroza.domain.models.warehouse.WarehouseResponse

import kotlinx.coroutines.flow.FlowCollector

class PreferredWarehouseIdsMapCollector(private val collector: FlowCollector<Response<List<String>>>) : FlowCollector<WarehouseResponse> {
    override suspend fun emit(value: WarehouseResponse) {
        // Entries with status "failed" are dropped before taking each channel; let runs on a
        // possibly null list, so a missing data field also reaches the error branch.
        val response = value.data?.filter { it.status != "failed" }?.map { it.channel }.let {
            if (it.isNullOrEmpty()) {
                // No usable channel: report the first channel's error, if any
                Response<List<String>>(
                    mError = LemuneError.OtherError(value.data?.firstOrNull()?.error?.message ?: "Unknown warehouse error")
                )
            } else {
                // Example: entries ok, failed, ok yield the two ok entries' warehouse ids, in
                // reply order.
                Response<List<String>>(
                    data = it.map { it.warehouse.warehouseId }
                )
            }
        }
        collector.emit(response)
    }
}
