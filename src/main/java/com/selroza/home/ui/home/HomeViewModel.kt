/*
 * Loads home-screen data from DataRepository and publishes each result into its own StateFlowObj
 * for the UI to observe. Banners and categories are collected here in viewModelScope and mapped by
 * hand to Success or Error states. The other loads hand a repository flow and a target
 * StateFlowObj to flowWrapper from BaseViewModel. The class also holds small checks on delivery
 * ETA, warehouse ids and address distance, and passes active address and location reads and writes
 * through to the repository. Paged collection loading reads the meta already held in the
 * collection state, so each getCollectionProducts call builds on the one before.
 */
package com.selroza.home.ui.home

import android.content.Context
import android.text.TextUtils
import android.util.Range
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.selroza.common.models.StateFlowObj
import com.selroza.common.models.UiModelState
import com.selroza.common.ui.BaseViewModel
import com.selroza.common.utils.extensions.doOnError
import com.selroza.common.utils.location.localityNameFlow
import com.selroza.domain.enums.LanguageCode
import com.selroza.domain.error.LemuneError
import com.selroza.domain.models.category.Category
import com.selroza.domain.models.collection.Collection
import com.selroza.domain.models.general.Address
import com.selroza.domain.models.general.HomeScreenSection
import com.selroza.domain.models.general.Order
import com.selroza.domain.models.user.User
import com.selroza.domain.models.warehouse.Location
import com.selroza.domain.repos.DataRepository
import com.selroza.domain.utils.getStackTraceString
import com.selroza.domain.utils.toSafeString
import com.selroza.framework.utils.LemNotificareHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

//region HomeViewModel
class HomeViewModel(private val dataRepository: DataRepository) :
    BaseViewModel(dataRepository) {
    val promotionalBannersResult: StateFlowObj<List<Collection>> = StateFlowObj()
    val categoriesResult: StateFlowObj<Pair<List<Category>, User?>> = StateFlowObj()
    val orders: StateFlowObj<List<Order>> = StateFlowObj()
    val addressUpdate: StateFlowObj<Boolean> = StateFlowObj()
    val locality: StateFlowObj<Address.Area> = StateFlowObj()
    val warehouseIds: StateFlowObj<List<String>> = StateFlowObj()
    val collection: StateFlowObj<Collection> = StateFlowObj()
    val homeUiSection: StateFlowObj<List<HomeScreenSection>> = StateFlowObj()

    fun fetchPromotionalBanners(channel: String, warehouseId: String) {
        // The trace is captured on the calling thread before launch, and is attached to a
        // repository error when the response carries no data.
        val stackTraceString = getStackTraceString()
        viewModelScope.launch {
            dataRepository.getPromotionalBanners(channel, warehouseId, 20)
                .doOnError {
                    promotionalBannersResult.mutableState.value = UiModelState.Error(it)
                }
                .catch { }
                .collect {
                    // A response counts as success only when data is non-null; otherwise its
                    // mError, tagged with the captured trace, is posted, or UnknownError when
                    // mError is also null.
                    if (it.data != null) {
                        promotionalBannersResult.mutableState.value =
                            UiModelState.Success(it.data!!, it.meta, it.metas)
                    } else {
                        promotionalBannersResult.mutableState.value =
                            UiModelState.Error(
                                it.mError?.apply { trace = stackTraceString }
                                    ?: LemuneError.UnknownError
                            )
                    }
                }
        }
    }

    fun reverseLayout(): Boolean {
        // Arabic is the only language that makes this return true.
        return dataRepository.settingsRepository.getLanguageCode() == LanguageCode.Arabic
    }

    fun fetchCategories() {
        viewModelScope.launch {
            // Unlike fetchPromotionalBanners, the trace here is taken inside the coroutine.
            val stackTraceString = getStackTraceString()
            dataRepository.getHomeCategories(100)
                .doOnError {
                    categoriesResult.mutableState.value = UiModelState.Error(it)
                }.collect {
                    if (it.data != null) {
                        categoriesResult.mutableState.value =
                            UiModelState.Success(it.data!!, it.meta, it.metas)
                    } else {
                        categoriesResult.mutableState.value =
                            UiModelState.Error(
                                it.mError?.apply { trace = stackTraceString }
                                    ?: LemuneError.UnknownError)
                    }
                }
        }

    }

    // An ETA of 0..0 means no delivery estimate is available
    fun isEtaAvailable(eta: Range<Int>?): Boolean {
        // For example, null gives false, Range(0, 0) gives false, and Range(0, 45) gives true
        // because upper is non-zero.
        return eta != null && !(eta.lower == 0 && eta.upper == 0)
    }

    /**
     * The active address name wins; only when there is no active address, or it has no name, is
     * the stored user location name used, passed through toSafeString with the placeholder.
     */
    fun getLocationName(placeholder: String): String? =
        dataRepository.getActiveAddress()?.addressName
            ?: dataRepository.getUserLocationName().toSafeString(placeholder)

    fun setActiveAddress(address: Address) {
        flowWrapper(dataRepository.setActiveAddress(address), addressUpdate)
    }

    fun setActiveLocation(location: Location) {
        dataRepository.setActiveLocation(location)
    }

    fun isWarehouseAvailable(warehouseId: String): Boolean {
        // Only emptiness is checked, so any non-empty id, even one made of blanks, counts as
        // available.
        return !TextUtils.isEmpty(warehouseId)
    }

    fun retrieveLocationName(location: Location, context: Context) {
        flowWrapper(localityNameFlow(location, context), locality)
    }

    fun getActiveLocation(): Location? = dataRepository.getActiveLocation()

    fun getWarehouseIds(current: Location?, newActiveLocation: Location) {
        // If either location lacks coordinates, nothing is requested and warehouseIds keeps its
        // previous value.
        if (current == null || current.latLong == null || (newActiveLocation).latLong == null) return
        flowWrapper(
            dataRepository.getPreferredWarehouseIds(
                listOf(current.latLong!!, newActiveLocation.latLong!!)
            ),
            warehouseIds
        )
    }

    fun clearAddressUpdate() {
        // Resets the state that setActiveAddress fills.
        addressUpdate.reset()
    }

    fun getUserOrders() {
        flowWrapper(dataRepository.getUserOrders(), orders)
    }

    fun willWarehouseChange(ids: List<String>): Boolean {
        // Meant for the result of getWarehouseIds, ordered current then new: ["a", "a"] gives
        // false, ["a", "b"] gives true, and any list not exactly two long also gives true.
        return !(ids.size == 2 && ids[0] == ids[1])
    }

    fun clearActiveAddress() {
        dataRepository.clearActiveAddress()
    }

    fun getActiveAddress(): Address? {
        return dataRepository.getActiveAddress()
    }

    fun isAddressTooFar(address: Address, currentLocation: Location?): Boolean {
        val distance = dataRepository.getFarLocationDistance()
        // An address with no location is always treated as too far.
        val location = address.location ?: return true
        // If distanceTo yields null, the address is not too far; with a threshold of 5 and a
        // distance of 7, the result is true.
        return location.distanceTo(currentLocation)?.run {
            this > distance
        } ?: false
    }

    fun getCollectionProducts(collectionId: String, warehouseId: String, slug: String) {
        // The first page loads when no data is held yet; later pages load only while hasNextPage
        // is true, passing endCursor, which is null on the first request.
        if (collection.data() == null || collection.meta()?.pageInfo?.hasNextPage == true) {
            flowWrapper(
                dataRepository.getCollectionDetails(
                    collectionId,
                    warehouseId,
                    slug,
                    collection.meta()?.pageInfo?.endCursor,
                    20
                ),
                collection
            )
        }
    }

    fun registerUserToNotificare() {
        // Registration failures are recorded in Crashlytics instead of being thrown to the caller.
        try {
            LemNotificareHelper().registerUserToNotificare()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun getPhoneNumber(): String? {
        return dataRepository.getDefaultPhoneNumber(false)
    }

    fun getSelectedLanguage(): LanguageCode {
        return dataRepository.settingsRepository.getLanguageCode()
    }

    fun getHomeUiSections() {
        flowWrapper(dataRepository.getHomeUiSections(), homeUiSection)
    }
}
