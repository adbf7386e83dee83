/*
 * Koin definition: each run creates a NewAddressViewModel from one dependency resolved by get().
 */
package com.selroza.lemune.di

import com.selroza.checkout.address.NewAddressViewModel
import org.koin.core.definition.Definition

internal val NewAddressViewModelDefinition: Definition<NewAddressViewModel> = {
    NewAddressViewModel(get())
}
