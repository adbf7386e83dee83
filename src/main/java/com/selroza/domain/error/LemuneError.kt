package com.selroza.domain.error

/**
 * Base of every error the app reports. trace holds the stack trace of the call site that asked
 * for the failed work, so a crash report shows where it came from.
 */
abstract class LemuneError(
    message: String? = null,
    cause: Throwable? = null,
    var trace: String? = null
) : Exception(message, cause) {
    var customMessage: String? = null

    /** The message, or fallback when the error carries none. */
    fun safeMessage(fallback: String = ""): String = message ?: fallback

    object UnknownError : LemuneError()

    class OtherError(message: String?, cause: Throwable? = null) : LemuneError(message, cause)
}
