/*
 * Koin definition: constructs a FavoritesViewModel, with its one dependency resolved from scope by
 * get().
 */
package com.selroza.lemune.di

import com.selroza.favorites.ui.FavoritesViewModel
import org.koin.core.definition.Definition

internal val FavoritesViewModelDefinition: Definition<FavoritesViewModel> = {
    FavoritesViewModel(get())
}
