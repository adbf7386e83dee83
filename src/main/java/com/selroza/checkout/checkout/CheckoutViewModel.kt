/*
 * Holds checkout screen state: the chosen delivery method, promo and wallet results, and the
 * delivery ETA estimate. Promo adds and removes, and ETA requests, go through flowWrapper into
 * separate StateFlowObj holders, so observers see add results and remove results apart. Wallet
 * codes reuse the promo path.
 */
package com.selroza.checkout.checkout

import android.util.Range

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selroza.common.models.StateFlowObj
import com.selroza.common.ui.BaseViewModel
import com.selroza.domain.models.category.Checkout
import com.selroza.domain.models.general.Address
import com.selroza.domain.repos.DataRepository

class CheckoutViewModel(private val dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    /**
     * Read from the repository on each access, not cached here.
     */
    val activeAddress: Address?
        get() = dataRepository.getActiveAddress()

    fun getCashbackPercentage(): Int = dataRepository.getCashbackPercentage()

    fun getCashbackMinOrderAmount(): Int = dataRepository.getCashbackMinOrderAmount()

    var savedCheckout: Checkout? = null
    /**
     * Receives results of addPromoCode, while restoredCheckout receives results of
     * removePromoCode.
     */
    val discountedCheckout = StateFlowObj<Checkout>()
    val restoredCheckout = StateFlowObj<Checkout>()
    val estimateEta = StateFlowObj<Range<Int>>()
    var lastCheckedOne: Int? = null

    /**
     * Starts at 0 before any selection.
     */
    private val _selectedDeliveryMethod = MutableLiveData(0)
    val selectedDeliveryMethod: LiveData<Int> = _selectedDeliveryMethod

    fun addPromoCode(promoCode: String, checkoutId: String) {
        flowWrapper(dataRepository.addPromoCode(promoCode, checkoutId), discountedCheckout)
    }

    fun removePromoCode(promoCode: String, checkoutId: String) {
        flowWrapper(dataRepository.removePromoCode(promoCode, checkoutId), restoredCheckout)
    }

    /**
     * Does nothing without an active address carrying a location and latLong; estimateEta then
     * keeps its previous value.
     */
    fun checkEta() {
        dataRepository.getActiveAddress()?.location?.latLong?.let {
            flowWrapper(dataRepository.getEstimateEta(it), estimateEta)
        }
    }

    fun setSelectedDeliveryMethod(method: Int) {
        _selectedDeliveryMethod.value = method
    }

    // The upper bound is checked only when an estimate is available.
    fun isValidEta(eta: Range<Int>?): Boolean = isEtaAvailable(eta) && (eta!!.upper as Int <= dataRepository.getMinimumEta())

    /**
     * A null range or 0..0 counts as no estimate: 0..0 gives false, 0..5 gives true.
     */
    private fun isEtaAvailable(eta: Range<Int>?): Boolean = if (eta != null) !(eta.lower == 0 && eta.upper == 0) else false

    /**
     * The wallet code is sent as a promo code, so its result lands in discountedCheckout.
     */
    fun applyWallet(checkoutId : String, walletCode : String) = addPromoCode(walletCode,checkoutId)
    fun removeAppliedWallet(checkoutId : String, walletCode : String) = removePromoCode(walletCode,checkoutId)


}
