/*
 * Loads product pages for one subcategory. Each of the three loaders passes a repository flow to
 * flowWrapper, and all of them publish into the same newProducts. Each loader also flags whether
 * the requested subcategory is the head category itself by comparing it with headCategoryId, which
 * must therefore be set before any load. restoreState is a separate flag, writable here and
 * exposed read-only.
 */
package com.selroza.home.ui.categories.subcategories

import com.selroza.common.models.StateFlowObj
import com.selroza.common.ui.BaseViewModel
import com.selroza.domain.models.product.ProductsListResponse
import com.selroza.domain.repos.DataRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SubcategoryDetailViewModel(private val dataRepository: DataRepository) :
    BaseViewModel(dataRepository) {

    val newProducts = StateFlowObj<ProductsListResponse>()
    var adapterPosition = -1
    var headCategoryId = ""
    var needRefresh = false

    private val _restoreState = MutableStateFlow(false)
    val restoreState = _restoreState.asStateFlow()

    var subcategoryId: String = ""
        set(value) {
            field = value
        }

    var subCategoryName: String = ""
        set(value) {
            field = value
        }

    fun loadMoreProducts(
        subcategory: String,
        warehouseId: String,
        channelActiveState: Boolean,
        channel: String,
        cursor: String
    ) {
        // The boolean is true only when the requested id equals headCategoryId: with
        // headCategoryId "c1", subcategory "c1" gives true and "c2" gives false.
        flowWrapper(
            dataRepository.getMoreProductsForSubcategory(
                subcategory,
                subcategory == headCategoryId,
                warehouseId,
                channel,
                channelActiveState,
                cursor
            ), newProducts
        )
    }

    fun loadPromotedAndOtherProducts(
        subcategory: String,
        warehouseId: String,
        channelActive: Boolean,
        channel: String,
        cursor: String
    ) {
        flowWrapper(
            dataRepository.loadPromotedAndOtherProducts(
                subcategory,
                subcategory == headCategoryId,
                warehouseId,
                channel,
                channelActive,
                cursor
            ),
            newProducts
        )
    }

    fun getCollectionProducts(
        collectionId: String,
        subcategory: String,
        warehouseId: String,
        channelActiveState: Boolean,
        channel: String,
        cursor: String
    ) {
        // This call passes channelActiveState before channel, the reverse of the order the two
        // loaders above use.
        flowWrapper(
            dataRepository.getCollectionProducts(
                collectionId,
                subcategory,
                subcategory == headCategoryId,
                warehouseId,
                channelActiveState,
                channel,
                cursor
            ), newProducts
        )
    }

    fun updateRestoringState(state: Boolean) {
        // A StateFlow notifies collectors only when its value changes, so setting the same state
        // twice emits once.
        _restoreState.update { state }
    }
}
