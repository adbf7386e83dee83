/*
 * Maps a products-by-ids query response to a list of domain products in edge order, with no error
 * attached.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.GetAllProductsByIdsQuery
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.product.Product

internal object GetAllProductsByIdsMapper :
    (ApolloResponse<GetAllProductsByIdsQuery.Data>) -> Response<List<Product>> {
    override fun invoke(it: ApolloResponse<GetAllProductsByIdsQuery.Data>): Response<List<Product>> {

        // Every edge is mapped without filtering; an absent products connection leaves data null.
        val products = it.data?.products?.edges?.map { productEdge ->
            productEdge.node.product.mapToPojo()
        }

        return Response(data = products)
    }
}
