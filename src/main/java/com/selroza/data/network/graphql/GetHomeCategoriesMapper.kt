package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.GetHomeCategoriesQuery
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Meta
import com.selroza.domain.models.Response
import com.selroza.domain.models.category.Category
import com.selroza.domain.models.user.User

/**
 * The user is null for a guest, and the category list is empty without categories. Each
 * meta field is null when its part of the data is missing; error is always null here.
 */
object GetHomeCategoriesMapper :
    (ApolloResponse<GetHomeCategoriesQuery.Data>) -> Response<Pair<List<Category>, User?>> {
    override fun invoke(it: ApolloResponse<GetHomeCategoriesQuery.Data>) =
        Response(
            data = Pair(
                it.data?.categories?.edges?.map { category ->
                    category.node.category.mapToPojo()
                }.orEmpty(),
                it.data?.me?.user?.mapToPojo()
            ),
            mError = null,
            meta = Meta(
                totalCount = it.data?.categories?.totalCount,
                pageInfo = it.data?.categories?.pageDetails?.pageInfo?.mapToPojo()
            )
        )
}
