/*
 * Holds the order passed to the store screen and the channel state for it. getStoreLocation sends
 * the repository's channel lookup for a location into orderChannel, which the fragment observes.
 */
package com.selroza.checkout.store

import com.selroza.common.models.StateFlowObj
import com.selroza.common.ui.BaseViewModel
import com.selroza.domain.models.general.OrderMeta
import com.selroza.domain.models.warehouse.Channel
import com.selroza.domain.models.warehouse.LatLong
import com.selroza.domain.repos.DataRepository

class StoreDetailsViewModel(private val dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    var orderMeta: OrderMeta? = null
    var orderChannel = StateFlowObj<Channel>()

    fun getStoreLocation(userLocation: LatLong) {
        flowWrapper(dataRepository.getChannel(userLocation), orderChannel)
    }

    fun getActiveLocation() = dataRepository.getActiveLocation()
}
