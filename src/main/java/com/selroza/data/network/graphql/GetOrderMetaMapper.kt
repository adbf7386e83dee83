/*
 * Maps an order-by-token response to order meta, plus an error built from the first order error.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.GetOrderMetaQuery
import com.selroza.data.enums.SaleorErrorsEnum
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.general.OrderMeta

object GetOrderMetaMapper :
    (ApolloResponse<GetOrderMetaQuery.Data>) -> com.selroza.domain.models.Response<OrderMeta> {

    /**
     * Both fields read the same orderByToken node, and a missing node yields null data.
     */
    override fun invoke(it: ApolloResponse<GetOrderMetaQuery.Data>) =
        com.selroza.domain.models.Response(
            data = it.data?.orderByToken?.orderMeta?.mapToPojo(),
            mError = SaleorErrorsEnum.getSaleorError(it.data?.orderByToken?.errorsList?.firstOrNull()?.orderError)
        )
}
