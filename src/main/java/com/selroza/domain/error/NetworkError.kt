/*
 * Defines the network failure types that extend LemuneError. Most of them carry a fixed message,
 * while ClientError passes on its own message and cause.
 */
package com.selroza.domain.error

sealed class NetworkError(
    message: String? = null,
    cause: Throwable? = null,
    trace: String? = null
) : LemuneError(
    message,
    cause,
    trace
) {

    object NetworkTimeoutError : NetworkError(
        message = "Connection timed out"
    )

    /**
     * This is the only subtype that carries a cause, and both of its fields default to null.
     */
    data class ClientError(
        val errorMessage: String? = null,
        val errorCause: Throwable? = null
    ) : NetworkError(
        message = errorMessage,
        cause = errorCause
    )

    object GeneralNetworkError : NetworkError(
        message = "A network error occurred"
    )

    object AccessDenied : NetworkError(
        message = "Access Denied"
    )

    object NotFound : NetworkError(
        message = "Not Found"
    )

    object ParsingException : NetworkError(
        message = "Parsing Exception"
    )
}
