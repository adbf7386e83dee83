/*
 * Drives an order-tracking screen by asking the repository for tracking info and order status,
 * keyed by the lateinit orderMeta, which must be set before any load or the access throws.
 * fetchTrackingInfo aims the first tracking request at trackingInfo and every later one at
 * newTrackingInfo, so observers can tell the initial load from refreshes. busyDriverText is passed
 * along with each tracking request.
 */
package com.selroza.tracking

import com.selroza.common.models.StateFlowObj
import com.selroza.common.ui.BaseViewModel
import com.selroza.domain.constants.OrderStatus
import com.selroza.domain.models.general.OrderMeta
import com.selroza.domain.models.warehouse.TrackingInfoModel
import com.selroza.domain.repos.DataRepository

class OrderTrackingViewModel(private val dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    lateinit var orderMeta: OrderMeta
    private var firstTrackingInfo = true

    val trackingInfo: StateFlowObj<TrackingInfoModel> = StateFlowObj()
    val orderStatus = StateFlowObj<OrderStatus>()
    val newTrackingInfo = StateFlowObj<TrackingInfoModel>()
    var busyDriverText = ""

    private fun loadTrackingInfo() {
        flowWrapper(
            input = dataRepository.getTrackingInfo(orderMeta.id, busyDriverText),
            mutableStateFlow = trackingInfo
        )
    }

    private fun updateTrackingInfo() {
        flowWrapper(
            input = dataRepository.getTrackingInfo(orderMeta.id, busyDriverText),
            mutableStateFlow = newTrackingInfo
        )
    }

    fun loadOrderStatus() {
        flowWrapper(
            input = dataRepository.getOrderStatus(orderMeta.token),
            mutableStateFlow = orderStatus
        )
    }

    fun fetchTrackingInfo() {
        if (firstTrackingInfo) {
            loadTrackingInfo()
            // The flag flips as soon as the first request is started, not when it completes, so a
            // second call straight after already targets newTrackingInfo.
            firstTrackingInfo = false
        } else {
            updateTrackingInfo()
        }
    }

    /**
     * A missing ETA and exactly 0.0 both count as unavailable; for example 0.0 gives false and 3.5
     * gives true.
     */
    fun isEtaAvailable(eta: Double?): Boolean {
        return eta != null && eta != 0.0
    }

    fun getEtaRefreshRateMillisecond(): Long {
        return dataRepository.getEtaRefreshRateMillisecond()
    }
}
