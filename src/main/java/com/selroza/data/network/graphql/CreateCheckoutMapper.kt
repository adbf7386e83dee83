/*
 * Maps the Apollo result of creating a checkout into a Response carrying the new Checkout. Both
 * the checkout and the error are read from the checkoutCreate payload.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.CreateCheckoutMutation
import com.selroza.data.enums.SaleorErrorsEnum
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.category.Checkout

internal object CreateCheckoutMapper :
    (ApolloResponse<CreateCheckoutMutation.Data>) -> Response<Checkout> {
    override fun invoke(response: ApolloResponse<CreateCheckoutMutation.Data>): Response<Checkout> {

        // The result is null unless every level down to the inner checkout is present. When all
        // levels are there, mapToPojo produces the domain Checkout.
        val checkout = if (
            response.data != null
            && response.data?.checkoutCreate != null
            && response.data?.checkoutCreate?.checkout != null
            && response.data?.checkoutCreate?.checkout?.checkout != null
        ) response.data?.checkoutCreate?.checkout?.checkout?.let {
            it.mapToPojo()
        } else null
        val errorList =
            if (response.data != null && response.data?.checkoutCreate != null) response.data?.checkoutCreate?.errorsList else null

        return Response(data = checkout,
            mError = (SaleorErrorsEnum.Companion.getSaleorError(errorList?.firstOrNull()?.checkoutError)))
    }

}
