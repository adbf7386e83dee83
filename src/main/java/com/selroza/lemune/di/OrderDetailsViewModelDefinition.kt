/*
 * Koin definition: constructs an OrderDetailsViewModel, resolving its dependency by type through
 * get().
 */
package com.selroza.lemune.di

import com.selroza.orders.ui.OrderDetailsViewModel
import org.koin.core.definition.Definition

internal val OrderDetailsViewModelDefinition: Definition<OrderDetailsViewModel> = {
    OrderDetailsViewModel(get())
}
