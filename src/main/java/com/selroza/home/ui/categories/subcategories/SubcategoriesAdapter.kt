package com.selroza.home.ui.categories.subcategories

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class SubcategoriesAdapter(
    fm: FragmentManager,
    private val subcategoriesCount: Int,
    private val categoryId: String,
    private val subcategories: List<String>,
    private val categoryPosition: Int,
    lifecycle: Lifecycle,
    private val subCategoriesName: List<String>
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * The count is separate from the lists; subcategories and subCategoriesName must both hold at
     * least this many entries, aligned by index.
     */
    override fun getItemCount(): Int = subcategoriesCount

    override fun createFragment(position: Int): Fragment {
        // The page's listener is the categories screen above the pager this adapter serves.
        val fragment = SubcategoryDetailFragment()
        // Every page carries the same categoryId and category position; only the name, id and
        // subcategory position differ per page.
        fragment.arguments = bundleOf(
            CATEGORY_POSITION to categoryPosition,
            SUBCATEGORY_POSITION to position,
            CATEGORY_ID to categoryId,
            KEY_SUBCATEGORY_NAME to subCategoriesName[position],
            KEY_SUBCATEGORY_ID to subcategories[position]
        )

        return fragment
    }

    companion object {
        private const val CATEGORY_POSITION = "CATEGORY_POSITION"
        private const val SUBCATEGORY_POSITION = "SUBCATEGORY_POSITION"
        private const val CATEGORY_ID = "CATEGORY_ID"
        private const val KEY_SUBCATEGORY_NAME = "KEY_SUBCATEGORY_NAME"
        private const val KEY_SUBCATEGORY_ID = "KEY_SUBCATEGORY_ID"
    }
}
