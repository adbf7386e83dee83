/*
 * Address operations from DataRepository for the address screens. Each asynchronous call passes
 * the repository's flow and a matching StateFlowObj to flowWrapper, so observers read results from
 * savedAddress, updatedAddress, activeAddress, userAddresses or addressesAfterDelete. Lookups for
 * the active location, the active address, the active-address check and the default phone number
 * return repository values directly.
 */
package com.selroza.checkout.address

import com.selroza.common.models.StateFlowObj
import com.selroza.common.models.UiModelState
import com.selroza.common.ui.BaseViewModel
import com.selroza.domain.error.LemuneAppError
import com.selroza.domain.models.general.Address
import com.selroza.domain.models.general.AddressInput
import com.selroza.domain.models.warehouse.Location
import com.selroza.domain.repos.DataRepository
import com.selroza.domain.utils.notNull

class NewAddressViewModel constructor(private val dataRepository: DataRepository) :
    BaseViewModel(dataRepository) {

    val savedAddress = StateFlowObj<Address>()

    val updatedAddress = StateFlowObj<Address>()
    val activeAddress = StateFlowObj<Boolean>()
    val userAddresses = StateFlowObj<List<Address>>()
    val addressesAfterDelete = StateFlowObj<List<Address>>()

    fun saveAddress(address: AddressInput) {

        flowWrapper(
            dataRepository.saveAddress(address),
            savedAddress
        )
    }

    fun updateAddress(id: String, address: AddressInput) {

        flowWrapper(dataRepository.updateAddress(id, address), updatedAddress)
    }

    fun getActiveLocation(): Location? {
        return dataRepository.getActiveLocation()
    }

    fun getActiveAddress(): Address? {
        return dataRepository.getActiveAddress()
    }

    /**
     * isUpdate defaults to false and is passed unchanged to the repository. The result lands in
     * activeAddress as a Boolean.
     */
    fun setActiveAddress(address: Address, isUpdate: Boolean = false) {
        flowWrapper(dataRepository.setActiveAddress(address, isUpdate), activeAddress)
    }

    fun getUserAddresses() {
        flowWrapper(dataRepository.getSavedAddresses(), userAddresses)
    }

    fun getPhoneNumber(): String {
        return dataRepository.getDefaultPhoneNumber(true)
    }

    fun deleteAddress(address: Address) {
        // Only an id that passes notNull reaches the repository. Otherwise no request is made and
        // addressesAfterDelete is set straight to an Error carrying InvalidAddressIdError, so
        // observers of the delete result still get an answer.
        address.id.takeIf { it.notNull() }?.let {
            flowWrapper(
                dataRepository.deleteAddress(it),
                addressesAfterDelete
            )
        } ?: run {
            addressesAfterDelete.mutableState.value =
                UiModelState.Error(
                    LemuneAppError.InvalidAddressIdError
                )
        }
    }

    fun isActiveAddress(address: Address): Boolean {
        return dataRepository.isActiveAddress(address)
    }

}
