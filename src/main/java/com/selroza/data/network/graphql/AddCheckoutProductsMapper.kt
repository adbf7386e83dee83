/*
 * Maps the Apollo result of adding lines to a checkout into a Response carrying a Checkout. The
 * checkout and the error list both come from the checkoutLinesAdd payload, and each stays null
 * when that payload is missing.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.AddCheckoutProductsMutation
import com.selroza.data.enums.SaleorErrorsEnum
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.category.Checkout

internal object AddCheckoutProductsMapper :
    (ApolloResponse<AddCheckoutProductsMutation.Data>) -> Response<Checkout> {
    override fun invoke(response: ApolloResponse<AddCheckoutProductsMutation.Data>): Response<Checkout> {
        val checkout = if (
            response.data != null
            && response.data?.checkoutLinesAdd != null
            && response.data?.checkoutLinesAdd?.checkout != null
            && response.data?.checkoutLinesAdd?.checkout?.checkout != null
        ) response.data?.checkoutLinesAdd?.checkout?.checkout?.let {
            it.mapToPojo()
        } else null
        // Any errors after the first are dropped below, so a response with several problems
        // reports only the first checkoutError.
        val errorList = if (response.data != null && response.data?.checkoutLinesAdd != null)
            response.data?.checkoutLinesAdd?.errorsList else null

        return Response(data = checkout,
            mError = (SaleorErrorsEnum.Companion.getSaleorError(errorList?.firstOrNull()?.checkoutError)))

    }

}
