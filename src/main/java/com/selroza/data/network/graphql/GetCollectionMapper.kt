/*
 * Maps a collection-details response to a Collection plus paging metadata read from the
 * collection's products connection.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.GetCollectionDetailsQuery
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Meta
import com.selroza.domain.models.Response
import com.selroza.domain.models.collection.Collection

internal object GetCollectionMapper : (ApolloResponse<GetCollectionDetailsQuery.Data>) -> Response<Collection> {

    override fun invoke(
        it: ApolloResponse<GetCollectionDetailsQuery.Data>
    ): Response<Collection> {
        // Meta is built even when the collection is null, leaving totalCount and pageInfo both
        // null; no error is set in any case.
        return Response(
            data = it.data?.collection?.collection?.mapToPojo(),
            meta = Meta(
                totalCount = it.data?.collection?.collection?.products?.totalCount,
                pageInfo = it.data?.collection?.collection?.products?.pageInfo?.pageInfo?.mapToPojo()
            )
        )
    }
}
