/*
 * Turns FavoriteOrder items into RecyclerView rows. Each created row gets a FavoriteListViewHolder
 * that shares the adapter's listener, and binding picks items by position from BaseAdapter's
 * items, which start as an empty ArrayList.
 */
package com.selroza.favorites.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selroza.common.ui.BaseAdapter
import com.selroza.domain.models.general.FavoriteOrder
import com.selroza.favorites.databinding.FavoriteListItemBinding

class FavoriteListsAdapter(private val listener: FavoritesListListener) :
        BaseAdapter<FavoriteOrder, FavoriteListViewHolder>(ArrayList()) {

    override fun onBindViewHolder(holder: FavoriteListViewHolder, position: Int) {
        // items is copied to a list before indexing, so position must be below items.size.
        holder.bind(items.toList()[position])
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): FavoriteListViewHolder {
        val binding = FavoriteListItemBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        return FavoriteListViewHolder(binding, listener)
    }
}
