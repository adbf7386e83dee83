/*
 * Maps the collections of a promotional banner query to domain collections, one per edge, in
 * order.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.GetPromotionalBannerQuery
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.collection.Collection

object GetPromotionalBannersMapper :
    (ApolloResponse<GetPromotionalBannerQuery.Data>) -> Response<List<Collection>> {
    /**
     * With no data, collections or edges, data is null rather than an empty list.
     */
    override fun invoke(it: ApolloResponse<GetPromotionalBannerQuery.Data>) =
        Response(data = it.data?.collections?.edges?.map { category ->
            category.node.collectionInfo.mapToPojo()
        })
}
