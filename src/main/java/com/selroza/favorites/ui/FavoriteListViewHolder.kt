/*
 * Fills one favorite-list row with the list's name and a formatted item count. A click anywhere on
 * the row reports that list's order token to the listener.
 */
package com.selroza.favorites.ui

import androidx.recyclerview.widget.RecyclerView
import com.selroza.domain.models.general.FavoriteOrder
import com.selroza.favorites.R
import com.selroza.favorites.databinding.FavoriteListItemBinding

class FavoriteListViewHolder(private val binding: FavoriteListItemBinding,
                             private val listener: FavoritesListListener) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(favoriteOrder: FavoriteOrder) {
        binding.favoriteListTitle.text = favoriteOrder.listName
        binding.favoriteListItemsCount.text =
            binding.root.context.getString(R.string.scr_8_1_favourites_txt_item_count,
                favoriteOrder.itemsCount.toString())

        // The listener is set again on each bind, so a recycled row reports the order it currently
        // shows.
        binding.root.setOnClickListener {
            listener.onFavoriteClicked(favoriteOrder.orderToken)
        }
    }
}
