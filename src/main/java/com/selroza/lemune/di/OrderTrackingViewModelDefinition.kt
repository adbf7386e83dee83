/*
 * Koin definition: builds an OrderTrackingViewModel, with its single argument resolved via get().
 */
package com.selroza.lemune.di

import com.selroza.tracking.OrderTrackingViewModel
import org.koin.core.definition.Definition

internal val OrderTrackingViewModelDefinition: Definition<OrderTrackingViewModel> = {
    OrderTrackingViewModel(get())
}
