/*
 * Converts a checkout shipping-address update response into a domain Response, returning either an
 * error with no data or the mapped checkout, never both.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.UpdateCheckoutAddressMutation
import com.selroza.data.enums.SaleorErrorsEnum
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.category.Checkout
import com.selroza.domain.utils.notNull

object UpdateCheckoutAddressResponseMapper : Function1<ApolloResponse<UpdateCheckoutAddressMutation.Data>, Response<Checkout>> {
    override fun invoke(response: ApolloResponse<UpdateCheckoutAddressMutation.Data>): Response<Checkout> {
        // Only the first error is converted; with no errors, let is skipped and getSaleorError is
        // never called.
        val error = response.data?.checkoutShippingAddressUpdate?.errors?.firstOrNull()
            ?.let { SaleorErrorsEnum.getSaleorError(it.checkoutError) }

        val billingAddressErrors = response.data?.checkoutShippingAddressUpdate?.errors?.firstOrNull()
            ?.let { SaleorErrorsEnum.getSaleorError(it.checkoutError) }
        return if (error.notNull()) {
            Response(data = null, mError = error)
        } else if (billingAddressErrors.notNull()) {
            Response(data = null, mError = billingAddressErrors)
        } else {
            // Reached only when no error was found; checkout may still be null if the mutation
            // returned none.
            Response(data = response.data?.checkoutShippingAddressUpdate?.checkout?.checkout?.mapToPojo())
        }
    }
}
