/*
 * Bridges DataRepository to the address screen. Repository flows are piped into three StateFlowObj
 * holders through flowWrapper, while active-address and location queries read the repository
 * directly. getWarehouseIds sends the current coordinate first and the new one second.
 */
package com.selroza.checkout.address

import com.selroza.common.models.StateFlowObj
import com.selroza.common.ui.BaseViewModel
import com.selroza.domain.models.general.Address
import com.selroza.domain.models.warehouse.Location
import com.selroza.domain.repos.DataRepository

internal class AddressViewModel(private val dataRepository: DataRepository) :
    BaseViewModel(dataRepository) {

    val addresses = StateFlowObj<List<Address>>()
    val addressUpdate = StateFlowObj<Boolean>()
    val warehouseIds = StateFlowObj<List<String>>()

    fun getSavedAddresses(){
        flowWrapper(dataRepository.getSavedAddresses(), addresses)
    }

    fun retrieveLocation(): Location? {
        return dataRepository.getActiveLocation()
    }

    /**
     * True only when a stored active id exists and appears among the list's ids. For example, a
     * stored id of 7 with ids [3, 7] gives true, and no stored address gives false.
     */
    fun activeAddressExists(addresses : List<Address>): Boolean {
        val addressId = dataRepository.getActiveAddress()?.id
        return addressId != null && addresses.map { it.id }.contains(addressId)
    }

    fun setActiveAddress(address: Address){
        flowWrapper(dataRepository.setActiveAddress(address), addressUpdate)
    }

    fun clearSavedAddress(){
        dataRepository.clearActiveAddress()
    }

    fun getActiveLocation(): Location? {
        return dataRepository.getActiveLocation()
    }

    fun isActiveAddress(address: Address): Boolean {
        return dataRepository.isActiveAddress(address)
    }

    fun getWarehouseIds(current: Location?, newActiveLocation: Location) {
        // A missing coordinate on either side returns early, leaving warehouseIds without a new
        // value.
        val curLoc = current?.latLong ?: return
        val newLoc = newActiveLocation.latLong ?: return
        val locations = listOf(curLoc, newLoc)
        flowWrapper(dataRepository.getPreferredWarehouseIds(locations), warehouseIds)
    }

    fun resetAddresses(){
        addresses.reset()
    }
}
