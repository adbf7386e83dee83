/*
 * Maps the Apollo result of completing a checkout into a Response that carries an Order rather
 * than a Checkout. Both the order and the error come from the checkoutComplete payload.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.CompleteCheckoutMutation
import com.selroza.data.enums.SaleorErrorsEnum
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.general.Order

internal object CompleteCheckoutMapper :
    (ApolloResponse<CompleteCheckoutMutation.Data>) -> Response<Order> {
    override fun invoke(response: ApolloResponse<CompleteCheckoutMutation.Data>): Response<Order> {
        val order = if (
            response.data != null
            && response.data?.checkoutComplete != null
            && response.data?.checkoutComplete?.order != null
            && response.data?.checkoutComplete?.order?.order != null
        ) response.data?.checkoutComplete?.order?.order?.let {
            it.mapToPojo()
        } else null
        // If checkoutComplete is missing, both the order and the error input are null. Otherwise
        // only the checkoutError of the first errorsList entry is passed on.
        val errorList =
            if (response.data != null && response.data?.checkoutComplete != null) response.data?.checkoutComplete?.errorsList else null
        return Response(data = order,
            mError = (SaleorErrorsEnum.Companion.getSaleorError(errorList?.firstOrNull()?.checkoutError)))

    }

}
