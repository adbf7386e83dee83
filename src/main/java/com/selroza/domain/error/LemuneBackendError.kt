/*
 * Defines the backend errors that extend LemuneError: an unsupported-location error with an
 * optional message, and a general error.
 */
package com.selroza.domain.error

sealed class LemuneBackendError(
    message: String? = null,
    cause: Throwable? = null,
    trace: String? = null
) : LemuneError(
    message,
    cause,
    trace
) {

    data class UnsupportedLocationError (
        val mMessage : String? = null
    ) : LemuneBackendError(
        message = mMessage
    )

    object GeneralLemuneBackendError : LemuneBackendError()
}
