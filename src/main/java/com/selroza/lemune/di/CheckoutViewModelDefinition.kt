/*
 * Koin definition: each run builds a CheckoutViewModel, fetching its dependency with get().
 */
package com.selroza.lemune.di

import com.selroza.checkout.checkout.CheckoutViewModel
import org.koin.core.definition.Definition

internal val CheckoutViewModelDefinition: Definition<CheckoutViewModel> = {
    CheckoutViewModel(get())
}
