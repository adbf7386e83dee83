/*
 * Koin definition: creates a SearchViewModel with its dependency looked up by get().
 */
package com.selroza.lemune.di

import com.selroza.search.ui.SearchViewModel
import org.koin.core.definition.Definition

internal val SearchViewModelDefinition: Definition<SearchViewModel> = {
    SearchViewModel(get())
}
