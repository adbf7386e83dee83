/*
 * Maps the Apollo result of creating a payment for a checkout into a Response carrying the
 * Checkout from the checkoutPaymentCreate payload. Unlike the other checkout mappers here, it
 * takes the error from the paymentError field of the first errorsList entry.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.CreateCheckoutPaymentMutation
import com.selroza.data.enums.SaleorErrorsEnum
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.category.Checkout

internal object CreateCheckoutPaymentMapper :
    (ApolloResponse<CreateCheckoutPaymentMutation.Data>) -> Response<Checkout> {
    override fun invoke(response: ApolloResponse<CreateCheckoutPaymentMutation.Data>): Response<Checkout> {
        val checkout = if (
            response.data != null
            && response.data?.checkoutPaymentCreate != null
            && response.data?.checkoutPaymentCreate?.checkout != null
            && response.data?.checkoutPaymentCreate?.checkout?.checkout != null
        )
            response.data?.checkoutPaymentCreate?.checkout?.checkout?.let {
                it.mapToPojo()
            } else null
        val errorList =
            if (response.data != null && response.data?.checkoutPaymentCreate != null) response.data?.checkoutPaymentCreate?.errorsList else null

        // When the inner checkout is absent, a Response is still returned, with null data and the
        // error taken from paymentError.
        return Response(data = checkout,
            mError = (SaleorErrorsEnum.Companion.getSaleorError(errorList?.firstOrNull()?.paymentError)))
    }

}
