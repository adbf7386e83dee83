/*
 * Maps a category search response to a Response listing each edge's category via mapToPojo, in
 * edge order; data is null if categories or edges is missing, and mError is not passed.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.SearchCategoriesQuery
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.category.Category

object SearchCategoriesResponseMapper : Function1<ApolloResponse<SearchCategoriesQuery.Data>, Response<List<Category>>> {
    override fun invoke(response: ApolloResponse<SearchCategoriesQuery.Data>): Response<List<Category>> {
        return Response(
            data = response.data?.categories?.edges?.map { it.node.category.mapToPojo() },
        )
    }
}
