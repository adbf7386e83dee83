/*
 * Keeps the category grid item binding for the adapter to fill in.
 */
package com.selroza.home.ui.home

import androidx.recyclerview.widget.RecyclerView
import com.selroza.home.databinding.ItemGridCategoryBinding

class CategoryViewHolder(val binding: ItemGridCategoryBinding) :
    RecyclerView.ViewHolder(binding.root)
