package com.selroza.domain.error

/**
 * Sealed, so a when over app errors must cover every subtype; each object subtype is a single
 * shared instance.
 */
sealed class LemuneAppError(
    message: String? = null,
    cause: Throwable? = null,
    trace: String? = null
) : LemuneError(message, cause, trace) {

    /**
     * Unlike the other objects here, it sets no message.
     */
    object DuplicateAddressNameError : LemuneAppError()

    // Thrown when the current active checkout could not be retrieved
    object NoCheckoutError : LemuneAppError(
        message = "No checkout token found"
    )

    // Thrown when an error occurred while trying to add the new address to the
    // current checkout
    object CheckoutAddressAttachmentError : LemuneAppError(
        message = "Address could not be added to the current checkout"
    )

    // Thrown when an error occurred while retrieving the available shipping
    // methods
    object NoAvailableShippingMethodsError : LemuneAppError(
        message = "No available shipping methods found"
    )

    // Thrown when an error occurred while retrieving the available payment
    // methods
    object NoAvailablePaymentMethodsError : LemuneAppError(
        message = "No available payment methods found"
    )

    // Thrown when an invalid address ID or no user ID is given
    object InvalidAddressIdError : LemuneAppError(
        message = "Invalid address ID"
    )
    /**
     * Covers the "no user ID" case mentioned in the comment above InvalidAddressIdError.
     */
    object NoUserIdError : LemuneAppError(
        message = "User ID not found"
    )

    // Thrown when no notification token could be found
    object NoNotificationTokenError : LemuneAppError(
        message = "No notification token found"
    )

    // Thrown when the product could not be shared
    object ShareLinkGenerationError : LemuneAppError(
        message = "Could not share product"
    )

    object FavoriteError : LemuneAppError(
        message = "Could not favorite product"
    )

    object ProductNotAvailableError : LemuneAppError(
        message = "This product is currently not available"
    )

    /**
     * The only app error with per-instance data; as a data class, instances with equal msg and trc
     * are equal.
     */
    data class GeneralLemuneAppError(
        val msg: String? = null,
        val trc: String? = null
    ) : LemuneAppError(
        message = msg,
        trace = trc
    )
}
