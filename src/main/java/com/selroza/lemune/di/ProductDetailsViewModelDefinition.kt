/*
 * Koin definition: each run builds a ProductDetailsViewModel, with get() resolving its constructor
 * argument.
 */
package com.selroza.lemune.di

import com.selroza.home.ui.product.ProductDetailsViewModel
import org.koin.core.definition.Definition

internal val ProductDetailsViewModelDefinition: Definition<ProductDetailsViewModel> = {
    ProductDetailsViewModel(get())
}
