/*
 * Shows category search results as a list of clickable rows, each naming a category with the
 * searched text colored inside the name. The adapter holds the category list and the last searched
 * text together: setCategories replaces both before a full redraw, and onBindViewHolder passes
 * both to each row.
 */
package com.selroza.search.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selroza.domain.models.category.Category
import com.selroza.domain.utils.colorSubstring
import com.selroza.domain.utils.toSafeString
import com.selroza.search.databinding.AdapterCategoryResultItemBinding

@SuppressLint("NotifyDataSetChanged")
class CategorySearchResultAdapter(
    private val categoryClickListener: ((category: Category) -> Unit)
) : RecyclerView.Adapter<CategorySearchResultAdapter.CategorySearchResultViewHolder>() {

    /**
     * Only setCategories and clearData change this list, and getItemCount and onBindViewHolder
     * read it, so each change is followed by a notify call.
     */
    private val categories: MutableList<Category> = mutableListOf()
    private var searchedText: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            CategorySearchResultViewHolder {
        val binding = AdapterCategoryResultItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CategorySearchResultViewHolder(binding, categoryClickListener)
    }

    override fun onBindViewHolder(holder: CategorySearchResultViewHolder, position: Int) {
        holder.bind(categories[position], searchedText)
    }

    fun setCategories(newCategories: List<Category>, searchedText: String) {
        // When the list is already empty and the new one is empty too, nothing changes:
        // searchedText keeps its old value and no redraw is made.
        if (categories.isEmpty() && newCategories.isEmpty()) return
        this.searchedText = searchedText
        categories.clear()
        categories.addAll(newCategories)
        notifyDataSetChanged()
    }

    fun clearData() {
        categories.clear()
        categories.addAll(listOf())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = categories.size
    class CategorySearchResultViewHolder(
        private val binding: AdapterCategoryResultItemBinding,
        private val categoryClickListener: ((category: Category) -> Unit)
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(category: Category, searchedText: String) {
            // The listener is set anew on each bind, so a recycled row reports the category it now
            // shows.
            binding.layoutCategoryResultItem.setOnClickListener {
                categoryClickListener(category)
            }
            // Highlight the searched text inside the category name
            with(category.name.toSafeString()) {
                // indexOf ignores case, so "tea" in "Green Tea" gives start 6 and length 3, and a
                // name without the text gives start -1.
                binding.lblCategoryName.text = colorSubstring(
                    start = indexOf(
                        searchedText,
                        ignoreCase = true
                    ),
                    length = searchedText.length,
                    colorHex = "#9A28DD"
                )
            }
        }

    }
}
