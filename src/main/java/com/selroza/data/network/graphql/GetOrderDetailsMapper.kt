/*
 * Maps an order-by-token response to order details, building the error from only the first entry
 * of the order's error list.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.GetOrderDetailsQuery
import com.selroza.data.enums.SaleorErrorsEnum
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.general.OrderDetails

object GetOrderDetailsMapper :
    (ApolloResponse<GetOrderDetailsQuery.Data>) -> com.selroza.domain.models.Response<OrderDetails> {

    /**
     * Data is null when the response has no data, order or order line.
     */
    override fun invoke(it: ApolloResponse<GetOrderDetailsQuery.Data>) =
        com.selroza.domain.models.Response(
            data = it.data?.orderByToken?.orderLine?.mapToPojo(),
            mError = SaleorErrorsEnum.getSaleorError(it.data?.orderByToken?.errorsList?.firstOrNull()?.orderError)
        )

}
