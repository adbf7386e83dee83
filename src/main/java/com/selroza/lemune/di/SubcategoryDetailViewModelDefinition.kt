/*
 * Koin definition: each run constructs a SubcategoryDetailViewModel, resolving its one constructor
 * dependency through get().
 */
package com.selroza.lemune.di

import com.selroza.home.ui.categories.subcategories.SubcategoryDetailViewModel
import org.koin.core.definition.Definition

internal val SubcategoryDetailViewModelDefinition: Definition<SubcategoryDetailViewModel> = {
    SubcategoryDetailViewModel(get())
}
