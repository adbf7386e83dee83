/*
 * Passes a warehouse error on to the view model's flow handler, if one is set.
 */
package com.selroza.lemune.ui

import com.selroza.domain.error.LemuneError

class WarehouseErrorHandler(private val viewModel: MainViewModel): (LemuneError) -> Unit {

    override fun invoke(error: LemuneError) {
        viewModel?.flowHandler?.handleWarehouseError(error)
    }
}
