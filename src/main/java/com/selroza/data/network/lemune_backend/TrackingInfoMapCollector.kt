/*
 * Converts each tracking reply into one Response for the wrapped collector: an error unless status
 * is exactly "success", otherwise a TrackingInfoModel filled from the tracking data, with defaults
 * for missing parts.
 */
package com.selroza.data.network.lemune_backend

import android.util.Range

import com.selroza.data.enums.LemuneBackendErrorsEnum
import com.selroza.domain.models.Response
import com.selroza.domain.models.warehouse.TrackingInfoModel
import com.selroza.domain.models.warehouse.TrackingInfoResponse
import com.selroza.domain.utils.toSafeString

import kotlinx.coroutines.flow.FlowCollector

class TrackingInfoMapCollector(
    private val collector: FlowCollector<Response<TrackingInfoModel>>,
    private val busyDriverText: String
) : FlowCollector<TrackingInfoResponse> {
    override suspend fun emit(value: TrackingInfoResponse) {
        // Built before the status check, so it is computed for successful replies too but only
        // used on the error path; a missing message falls back to a fixed text.
        val lemuneError = LemuneBackendErrorsEnum.getLemuneBackendError(
            value.error?.code,
            value.error?.message ?: "Server error fetching tracking Details"
        )
        val response = if (value.status != "success") Response<TrackingInfoModel>(
            mError = lemuneError
        ) else Response<TrackingInfoModel>(
            data = TrackingInfoModel(
                etaRange = value.data?.trackingInfo?.etaRange ?: Range(0, 0),
                distance = value.data?.trackingInfo?.estimation?.totalDistance ?: 0.0,
                trackingCode = value.data?.trackingInfo?.trackingCode,
                driverName = value.data?.trackingInfo?.driverInfo?.driverName.toSafeString(
                    busyDriverText,
                    true
                ),
                icon = value.data?.trackingInfo?.driverInfo?.icon,
            )
        )
        collector.emit(response)
    }
}
