/*
 * Koin definition: each run builds an AddressViewModel, with its argument resolved by get().
 */
package com.selroza.lemune.di

import com.selroza.checkout.address.AddressViewModel
import org.koin.core.definition.Definition

internal val AddressViewModelDefinition: Definition<AddressViewModel> = {
    AddressViewModel(get())
}
