/*
 * Callback fired when a favorite-list icon is clicked.
 */
package com.selroza.common.listeners

interface FavoriteListIconListener {
    fun onFavoriteListClicked()
}
