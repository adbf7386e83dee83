/*
 * Supplies a ViewPager2 with one SubcategoryPagerFragment page per head category. createFragment
 * builds each page on demand from the category at that position, plus one selected category id
 * that every page receives alike. FragmentStateAdapter keeps the pages through the given fragment
 * manager and lifecycle.
 */
package com.selroza.home.ui.categories

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selroza.domain.models.category.HeadCategory
import com.selroza.home.ui.categories.subcategories.SubcategoryPagerFragment

class CategoriesAdapter(
    fm: FragmentManager,
    private val categoriesCount: Int,
    private val categories: List<HeadCategory>,
    private val selectedCategoryId: String,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * The count comes from categoriesCount, not categories.size. createFragment indexes categories
     * by position, so this count must not exceed the list size.
     */
    override fun getItemCount(): Int = categoriesCount

    override fun createFragment(position: Int): Fragment {
        // The position, ids and name travel in the arguments bundle; the page's listener is its
        // parent, the screen whose child fragment manager this adapter is given.
        val fragment = SubcategoryPagerFragment()
        fragment.arguments = bundleOf(
            CATEGORY_POSITION to position,
            CATEGORY_ID to categories[position].headCategoryId,
            KEY_CATEGORY_NAME to categories[position].name,
            SELECTED_CATEGORY_ID to selectedCategoryId
        )

        return fragment
    }

    /**
     * These keys are private, so the page must read its arguments by the same literal strings.
     */
    companion object {
        private const val CATEGORY_POSITION = "CATEGORY_POSITION"
        private const val CATEGORY_ID = "CATEGORY_ID"
        private const val KEY_CATEGORY_NAME = "KEY_CATEGORY_NAME"
        private const val SELECTED_CATEGORY_ID = "SELECTED_CATEGORY_ID"
    }
}
