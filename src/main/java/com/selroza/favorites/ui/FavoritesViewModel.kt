/*
 * Loads the favorite products for a set of ids: fetchFavorites hands the repository's product flow
 * for those ids to flowWrapper with favorites as the target, which FavoritesFragment observes.
 */
package com.selroza.favorites.ui

import com.selroza.common.models.StateFlowObj
import com.selroza.common.ui.BaseViewModel
import com.selroza.domain.models.product.Product
import com.selroza.domain.repos.DataRepository

class FavoritesViewModel(
    private val dataRepository: DataRepository,
) : BaseViewModel(dataRepository) {
    val favorites: StateFlowObj<List<Product>> = StateFlowObj()

    fun fetchFavorites(ids: List<String>) {
        flowWrapper(
            dataRepository.getAllProductsByIds(ids),
            favorites
        )
    }
}
