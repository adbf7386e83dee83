/*
 * Reports an order error to the flow handler if present, then shows it in an error dialog on the
 * activity.
 */
package com.selroza.lemune.ui

import com.selroza.common.utils.extensions.showDialogError
import com.selroza.domain.error.LemuneError

class OrderErrorHandler(private val viewModel: MainViewModel, private val activity: MainActivity): (LemuneError) -> Unit {

    override fun invoke(error: LemuneError) {
        viewModel.flowHandler?.handleOrderError(error)
        activity.showDialogError(error)
    }
}
