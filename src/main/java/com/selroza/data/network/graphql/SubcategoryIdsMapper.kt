/*
 * Maps a category query response into pairs of category id and parent id, one pair per edge, in
 * response order.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.GetSubcategoryIdsQuery
import com.selroza.domain.models.Response
import com.selroza.domain.models.category.CatSubCatIdPair

internal object SubcategoryIdsMapper :
    (ApolloResponse<GetSubcategoryIdsQuery.Data>) -> Response<List<CatSubCatIdPair>> {
    override fun invoke(response: ApolloResponse<GetSubcategoryIdsQuery.Data>): Response<List<CatSubCatIdPair>> {
        val subCategories =
            response.data?.categories?.edges?.map { edge ->
                CatSubCatIdPair(
                    id = edge.node.id,
                    parentId = edge.node.parent?.id
                )
            }

        return Response(subCategories)

    }
}
