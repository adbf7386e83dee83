/*
 * Shows an error dialog only for an unknown error when the user is not a guest; all other errors,
 * and guest users, get nothing.
 */
package com.selroza.lemune.ui

import com.selroza.common.utils.extensions.showDialogError
import com.selroza.domain.error.LemuneError

class ErrorDialogCallbackTwo(
    private val model: MainViewModel,
    private val activity: MainActivity
) : Function1<LemuneError, Unit> {
    override fun invoke(error: LemuneError) {
        if (error is LemuneError.UnknownError && !model.isGuestUser()) {
            activity.showDialogError(error)
        }
    }
}
