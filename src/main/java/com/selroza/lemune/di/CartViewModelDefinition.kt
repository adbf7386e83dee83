package com.selroza.lemune.di

import com.selroza.checkout.cart.CartViewModel
import org.koin.core.definition.Definition

/**
 * Koin appModule viewModel definition: CartViewModel gets DataRepository from scope.
 */
internal val CartViewModelDefinition: Definition<CartViewModel> = {
    CartViewModel(get())
}
