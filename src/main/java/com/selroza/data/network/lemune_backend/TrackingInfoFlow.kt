/*
 * Adapts tracking replies into Response<TrackingInfoModel> values; each collect call builds a
 * TrackingInfoMapCollector around the downstream collector, hands it busyDriverText, then collects
 * the upstream flow through it.
 */
package com.selroza.data.network.lemune_backend

import com.selroza.domain.models.Response
import com.selroza.domain.models.warehouse.TrackingInfoModel
import com.selroza.domain.models.warehouse.TrackingInfoResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrackingInfoFlow(
    private val flow: Flow<TrackingInfoResponse>,
    private val busyDriverText: String
) : Flow<Response<TrackingInfoModel>> {
    override suspend fun collect(collector: FlowCollector<Response<TrackingInfoModel>>) {
        val mapCollector = TrackingInfoMapCollector(collector, busyDriverText = busyDriverText)
        flow.collect(mapCollector)
    }
}
