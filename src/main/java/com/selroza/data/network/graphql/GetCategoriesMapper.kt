package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.GetMainProductCategoriesQuery
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.category.HeadCategory
import com.selroza.domain.models.user.User
import kotlin.Pair

internal class GetCategoriesMapper(private val allTabText : String) :
    (ApolloResponse<GetMainProductCategoriesQuery.Data>) -> Response<Pair<List<HeadCategory>, User?>> {

    override fun invoke(
        it: ApolloResponse<GetMainProductCategoriesQuery.Data>
    ): Response<Pair<List<HeadCategory>, User?>> {
        // The edge index goes to mapToPojo with allTabText, so category order in the response
        // matters.
        val categories = it.data?.categories?.edges?.mapIndexed { index, edge ->
            edge.node.headCategory.mapToPojo(index, allTabText)
        }
        val user = it.data?.me?.user?.mapToPojo()
        // Data is set when the categories came back, with the user only when signed in (a guest has
        // none); no error is set even when data is missing.
        return Response(categories?.let { Pair(it, user) })
    }
}
