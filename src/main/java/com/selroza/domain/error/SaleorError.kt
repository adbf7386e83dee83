/*
 * Sealed set of singleton errors extending LemuneError, so a when over SaleorError can cover every
 * case without an else branch.
 */
package com.selroza.domain.error

sealed class SaleorError(
    message: String? = null, cause: Throwable? = null, trace: String? = null
) : LemuneError(message, cause, trace) {

    object CheckoutNotFoundError : SaleorError()
    object GeneralSaleorError : SaleorError()
    object InsufficientStockError : SaleorError()
    object NoMatchingProductsError : SaleorError()
    object InactiveChannelError : SaleorError()
    object InactiveUserError : SaleorError()
    /**
     * Only this case passes a message; the others hand LemuneError the null defaults for message,
     * cause and trace.
     */
    object InvalidCredentials : SaleorError("Invalid Credentials Entered")

    object ServiceUnavailableError : SaleorError()

}
