/*
 * Merges the promotional banners state and the categories state into one category list and shows
 * it in a four-column grid on the home fragment. Whenever either state emits, combine rebuilds the
 * list and the collect block installs a new adapter with it. The call suspends while collecting,
 * so it has to run inside a coroutine.
 */
package com.selroza.home.ui.home

import androidx.recyclerview.widget.GridLayoutManager
import com.selroza.common.models.data
import com.selroza.domain.models.category.Category
import com.selroza.domain.models.collection.toCategory
import com.selroza.home.R
import kotlinx.coroutines.flow.combine

internal suspend fun collectCategories(
    model: HomeViewModel,
    fragment: HomeFragment,
) {
    combine(
        model.promotionalBannersResult.mutableState,
        model.categoriesResult.mutableState
    ) { bannersState, categoriesState ->
        val itemsList = arrayListOf<Category>()
        // If categories have no data yet, the list starts empty, so banner categories alone can
        // still fill the grid.
        categoriesState.data?.first?.let { list ->
            itemsList.addAll(list)
        }
        // Categories taken from the banners go in front of the regular ones
        val bannersCategories =
            bannersState.data?.filter { it.isCategory }?.map { it.toCategory() } ?: listOf()
        // For example, 2 banner categories and 5 regular ones give 7 items, with the banner
        // categories at positions 0 and 1.
        itemsList.addAll(0, bannersCategories)
        itemsList
    }.collect { categories ->
        fragment.binding.recyclerCategories.apply {
            setHasFixedSize(true)
            adapter =
                GridCategoryAdapter(categories, fragment)
            layoutManager =
                GridLayoutManager(fragment.requireContext(), 4)
            val spanSpacing = resources.getDimensionPixelSize(R.dimen.margin_8)
            val rowSpacing = resources.getDimensionPixelSize(R.dimen.margin_12)
            // The adapter and layout manager are replaced on every emission, but the spacing
            // decoration is added only once, because each extra decoration would add its offsets
            // again.
            if (itemDecorationCount == 0) {
                addItemDecoration(SpacesItemDecoration(spanSpacing, rowSpacing))
            }
        }
    }
}
