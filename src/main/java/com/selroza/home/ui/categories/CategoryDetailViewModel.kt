/*
 * Holds the category screen's data. Each fetch hands a repository flow and the StateFlowObj it
 * fills to flowWrapper from BaseViewModel, while head categories for collections are posted
 * through LiveData.
 */
package com.selroza.home.ui.categories

import androidx.lifecycle.MutableLiveData
import com.selroza.common.models.StateFlowObj
import com.selroza.common.ui.BaseViewModel
import com.selroza.domain.models.category.CatSubCatIdPair
import com.selroza.domain.models.category.HeadCategory
import com.selroza.domain.models.collection.Collection
import com.selroza.domain.models.user.User
import com.selroza.domain.repos.DataRepository

class CategoryDetailViewModel(private val dataRepository: DataRepository) :
    BaseViewModel(dataRepository) {

    val categoriesResult = StateFlowObj<Pair<List<HeadCategory>, User?>>()
    val subcategoryIds = StateFlowObj<List<CatSubCatIdPair>>()
    val promotionalBannersResult = StateFlowObj<List<Collection>>()
    /**
     * Sent as the second argument of getCategories, so a change affects only the next
     * fetchCategories call.
     */
    var allTabText = ""
    val collectionHeadCategories = MutableLiveData<List<HeadCategory>>()

    fun setCollectionHeadCategories(coll: List<HeadCategory>) {
        // toMutableList hands observers a copy, so later edits to the caller's list do not reach
        // them. postValue delivers on the main thread and keeps only the last of several quick
        // posts.
        collectionHeadCategories.postValue(coll.toMutableList())
    }

    fun fetchPromotionalBanners(channel: String, warehouseId: String) {
        flowWrapper(
            dataRepository.getPromotionalBanners(
                channel,
                warehouseId
            ), promotionalBannersResult, true
        )
    }

    /**
     * Fetch head categories of products
     */
    fun fetchCategories() {
        flowWrapper(
            dataRepository.getCategories(100, allTabText),
            categoriesResult,
            true
        )
    }

    fun fetchSubcategoryIds() {
        flowWrapper(
            dataRepository.getSubcategoryIds(),
            subcategoryIds,
            true
        )
    }
}
