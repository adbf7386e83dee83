/*
 * Reduces a per-channel product count query to a Boolean Response.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.GetProductCountForChannelQuery
import com.selroza.domain.models.Response

internal object ChannelActiveStateMapper :
    (ApolloResponse<GetProductCountForChannelQuery.Data>) -> Response<Boolean> {
    override fun invoke(response: ApolloResponse<GetProductCountForChannelQuery.Data>): Response<Boolean> {
        // A channel counts as active when it has at least one product
        val hasProducts = (if (
            response.data != null
            && response.data?.products != null
        ) response.data?.products?.totalCount else null)?.let {
            it > 0
        } ?: false
        return Response(
            data = hasProducts
        )
    }

}
