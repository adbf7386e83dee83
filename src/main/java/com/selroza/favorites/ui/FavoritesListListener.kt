/*
 * Receives the token of a tapped favorite order; FavoritesListFragment implements it.
 */
package com.selroza.favorites.ui

interface FavoritesListListener {
    fun onFavoriteClicked(orderToken: String)
}
