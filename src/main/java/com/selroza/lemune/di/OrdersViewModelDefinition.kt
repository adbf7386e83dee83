/*
 * Koin definition: creates an OrdersViewModel, with its one dependency supplied by get().
 */
package com.selroza.lemune.di

import com.selroza.orders.ui.OrdersViewModel
import org.koin.core.definition.Definition

internal val OrdersViewModelDefinition: Definition<OrdersViewModel> = {
    OrdersViewModel(get())
}
