/*
 * Counts the user's orders whose metadata status counts as ongoing and wraps the count in a
 * Response.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.GetUserOrdersMetasQuery
import com.selroza.data.util.getValue
import com.selroza.domain.constants.OrderStatus
import com.selroza.domain.models.Response

internal object GetActiveOrderCountMapper :
    (ApolloResponse<GetUserOrdersMetasQuery.Data>) -> Response<Int> {
    override fun invoke(response: ApolloResponse<GetUserOrdersMetasQuery.Data>): Response<Int> {
        val fetchedActiveOrderCount =
            response.data?.me?.orders?.edges
                ?.filter {
                    // The status comes from the "LemuneStatus" metadata key and is parsed with
                    // safeValueOf; if the order list is absent, the count is 0 rather than null.
                    val status = it.node.metadata?.metadata.getValue("LemuneStatus")
                    OrderStatus.safeValueOf(status).isOngoing()
                }?.size ?: 0
        return Response(fetchedActiveOrderCount)
    }
}
