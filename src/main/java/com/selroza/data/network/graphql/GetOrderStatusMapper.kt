/*
 * Reads an order's status from the metadata entry keyed LemuneStatus and pairs it with the first
 * order error.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.GetOrderStatusQuery
import com.selroza.data.enums.SaleorErrorsEnum
import com.selroza.data.util.getValue
import com.selroza.domain.constants.OrderStatus

object GetOrderStatusMapper :
    (ApolloResponse<GetOrderStatusQuery.Data>) -> com.selroza.domain.models.Response<OrderStatus> {

    /**
     * A missing order or metadata reaches getValue as a null receiver, because the chain ends
     * without a safe call before getValue.
     */
    override fun invoke(it: ApolloResponse<GetOrderStatusQuery.Data>) =
        com.selroza.domain.models.Response(
            data = OrderStatus.safeValueOf(it.data?.orderByToken?.metadata?.metadata.getValue("LemuneStatus")),
            mError = SaleorErrorsEnum.getSaleorError(it.data?.orderByToken?.errorsList?.firstOrNull()?.orderError)
        )
}
