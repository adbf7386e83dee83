package com.selroza.lemune.di

import com.selroza.home.ui.categories.CategoryDetailViewModel
import org.koin.core.definition.Definition

/**
 * Koin appModule viewModel definition: CategoryDetailViewModel gets DataRepository from scope.
 */
internal val CategoryDetailViewModelDefinition: Definition<CategoryDetailViewModel> = {
    CategoryDetailViewModel(get())
}
