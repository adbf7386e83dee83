/*
 * Koin definition building a CollectionProductsViewModel, where get() resolves the constructor
 * parameter by its inferred type.
 */
package com.selroza.lemune.di

import com.selroza.home.ui.product.CollectionProductsViewModel
import org.koin.core.definition.Definition

internal val CollectionProductsViewModelDefinition: Definition<CollectionProductsViewModel> = {
    CollectionProductsViewModel(get())
}
