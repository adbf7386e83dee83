/*
 * Exposes location operations to the location UI, mostly by delegating to DataRepository. The
 * locality lookup is asynchronous: callers start it with getLocalityName and read the Address.Area
 * outcome from localityResult. The other methods answer synchronously from their arguments or the
 * repository.
 */
package com.selroza.location.ui

import android.content.Context
import android.text.TextUtils
import com.selroza.common.models.StateFlowObj
import com.selroza.common.ui.BaseViewModel
import com.selroza.common.utils.location.localityNameFlow
import com.selroza.domain.models.general.Address
import com.selroza.domain.models.warehouse.Location
import com.selroza.domain.repos.DataRepository

class LocationViewModel(private val dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    val localityResult = StateFlowObj<Address.Area>()

    fun getLocalityName(context: Context, userLocation: Location?) {
        // Builds the locality flow for the given location and context, then hands it to
        // flowWrapper together with localityResult as its target.
        flowWrapper(localityNameFlow(userLocation, context), localityResult)
    }

    /**
     * TextUtils.isEmpty is true only for null or zero length, so "" gives false but a
     * whitespace-only id such as " " gives true.
     */
    fun isWarehouseAvailable(warehouseId: String): Boolean = !TextUtils.isEmpty(warehouseId)

    fun setActiveLocation(userLocation: Location, shouldClearAddress: Boolean) {
        dataRepository.setActiveLocation(userLocation, shouldClearAddress)
    }

    fun shouldClearCart(selectedWarehouse: String, currentWarehouse: String): Boolean {
        // The infix `and` does not short-circuit, so activeCheckoutExists() runs even when the ids
        // match. With an active checkout, "A" vs "B" gives true and "A" vs "A" gives false.
        return (activeCheckoutExists() and (selectedWarehouse != currentWarehouse))
    }

    fun getPhoneNumber(): String = dataRepository.getDefaultPhoneNumber(false)

}
