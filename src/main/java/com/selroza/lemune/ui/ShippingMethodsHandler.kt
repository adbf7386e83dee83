/*
 * Forwards a received list of shipping methods to the view model's flow handler, if one is set.
 */
package com.selroza.lemune.ui

import com.selroza.domain.models.category.ShippingMethod

class ShippingMethodsHandler(private val viewModel: MainViewModel): (List<ShippingMethod>) -> Unit {

    override fun invoke(response: List<ShippingMethod>) {
        viewModel?.flowHandler?.handleShippingMethods(response)
    }
}
