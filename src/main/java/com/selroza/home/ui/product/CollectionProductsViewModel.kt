/*
 * Loads a collection's products into a state flow one page at a time, using the cursor saved from
 * the previous response. Callers set collectionId before the first request.
 */
package com.selroza.home.ui.product

import com.selroza.common.models.StateFlowObj
import com.selroza.common.ui.BaseViewModel
import com.selroza.domain.models.collection.Collection
import com.selroza.domain.repos.DataRepository

class CollectionProductsViewModel(
    private val dataRepository: DataRepository,
) : BaseViewModel(dataRepository) {
    /**
     * Must be assigned before getCollectionProducts, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var collectionId: String
    val collection = StateFlowObj<Collection>()

    fun getCollectionProducts(warehouseId: String, slug: String) {
        // load the first page, or the next one while more pages are available
        if (collection.data() == null || collection.meta()?.pageInfo?.hasNextPage == true) {
            // A request goes out only if there is no data yet or the last page info says
            // hasNextPage. Once hasNextPage is false, or data exists without meta, further calls
            // do nothing.
            flowWrapper(
                input = dataRepository.getCollectionDetails(collectionId, warehouseId, slug, collection.meta()?.pageInfo?.endCursor),
                mutableStateFlow = collection
            )
        }
    }
}
