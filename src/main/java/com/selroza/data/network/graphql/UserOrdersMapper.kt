/*
 * Maps the user's orders connection into domain Order objects and attaches the total count and
 * page info as response metadata for paging.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.GetUserOrdersQuery
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Meta
import com.selroza.domain.models.Response
import com.selroza.domain.models.general.Order

internal object UserOrdersMapper :
    (ApolloResponse<GetUserOrdersQuery.Data>) -> Response<List<Order>> {
    override fun invoke(it: ApolloResponse<GetUserOrdersQuery.Data>): Response<List<Order>> {
        val orders = it.data?.me?.orders?.edges?.map { edge ->
            edge.node.order.mapToPojo()
        }

        // totalCount and pageInfo come from the same orders connection as the data. Each is null
        // when any link in its chain is missing, and the data list may be null at the same time.
        return Response(
            data = orders,
            meta = Meta(
                totalCount = it.data?.me?.orders?.totalCount,
                pageInfo = it.data?.me?.orders?.pageInfo?.pageInfo?.mapToPojo()
            )
        )
    }

}
