/*
 * Passes a warehouse error unchanged to the flow handler, if one is set.
 */
package com.selroza.lemune.ui

import com.selroza.domain.error.LemuneError

class WarehouseErrorCallback(private val model: MainViewModel) :
    Function1<LemuneError, Unit> {
    override fun invoke(error: LemuneError) {
        model.flowHandler?.handleWarehouseError(error)
    }
}
