/*
 * Maps a product search response into a page of products plus Meta with total count and page info;
 * mError is not passed.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.SearchProductsQuery
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Meta
import com.selroza.domain.models.Response
import com.selroza.domain.models.general.SearchProductsResult

object SearchProductsResponseMapper : Function1<ApolloResponse<SearchProductsQuery.Data>, Response<SearchProductsResult>> {
    override fun invoke(response: ApolloResponse<SearchProductsQuery.Data>): Response<SearchProductsResult> {
        // The same endCursor is used raw as nextPage and again inside the mapToPojo-converted
        // pageInfo in Meta; every field becomes null when products is missing.
        return Response(
            data = SearchProductsResult(
                products = response.data?.products?.edges?.map { it.node.product.mapToPojo() },
                nextPage = response.data?.products?.pageDetails?.pageInfo?.endCursor
            ),
            meta = Meta(
                totalCount = response.data?.products?.totalCount,
                pageInfo = response.data?.products?.pageDetails?.pageInfo?.mapToPojo()
            )
        )
    }
}
