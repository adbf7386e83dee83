/*
 * Forwards favorite ids to the flow handler; nothing happens while it is null.
 */
package com.selroza.lemune.ui

class FavoritesIdsCallback(private val model: MainViewModel) :
    Function1<List<String>, Unit> {
    override fun invoke(favoritesIds: List<String>) {
        model.flowHandler?.handleFavoritesIds(favoritesIds)
    }
}
