/*
 * Shows categories as grid items with their name and background image, and passes a tapped item's
 * category to an optional listener.
 */
package com.selroza.home.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selroza.common.utils.extensions.setGlideImageWithPlaceHolder
import com.selroza.domain.models.category.Category
import com.selroza.home.R
import com.selroza.home.databinding.ItemGridCategoryBinding

class GridCategoryAdapter(
    private val values: List<Category>,
    private val listener: Listener?
) :
    RecyclerView.Adapter<CategoryViewHolder>() {

    interface Listener {
        fun onClickCategory(category: Category)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding =
            ItemGridCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = values[position]
        holder.binding.apply {
            name.text = category.name
            // A category with no background image passes a null URL, so the placeholder drawable
            // is what shows.
            image.setGlideImageWithPlaceHolder(
                category.backgroundImage?.imgUrl,
                R.drawable.bg_image_placeholder
            )
            // If there is no listener, taps are ignored; the closure keeps the category from this
            // bind.
            root.setOnClickListener {
                listener?.onClickCategory(category)
            }
        }
    }

    override fun getItemCount() = values.size
}
