package com.selroza.home.ui.categories.subcategories

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selroza.home.ui.categories.SubcategoryTabListener

class SubcategoriesAdapter(
    fm: FragmentManager,
    private val subcategoriesCount: Int,
    private val categoryId: String,
    private val subcategories: List<String>,
    private val categoryPosition: Int,
    private val subcategoryTabListener: SubcategoryTabListener?,
    lifecycle: Lifecycle,
    private val subCategoriesName: List<String>
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * The count is separate from the lists; subcategories and subCategoriesName must both hold at
     * least this many entries, aligned by index.
     */
    override fun getItemCount(): Int = subcategoriesCount

    override fun createFragment(position: Int): Fragment {
        // The listener may be null here.
        val fragment =
            SubcategoryDetailFragment(categoryPosition, position, subcategoryTabListener)
        // Every page carries the same categoryId; only the name and id differ per position.
        fragment.arguments = bundleOf(
            CATEGORY_ID to categoryId,
            KEY_SUBCATEGORY_NAME to subCategoriesName[position],
            KEY_SUBCATEGORY_ID to subcategories[position]
        )

        return fragment
    }

    companion object {
        private const val CATEGORY_ID = "CATEGORY_ID"
        private const val KEY_SUBCATEGORY_NAME = "KEY_SUBCATEGORY_NAME"
        private const val KEY_SUBCATEGORY_ID = "KEY_SUBCATEGORY_ID"
    }
}
