/*
 * Maps a products-by-ids response to a list of domain products, one per edge, in edge order.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.GetProductsByIdsQuery
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.product.Product

object GetProductsMapper : (ApolloResponse<GetProductsByIdsQuery.Data>) -> com.selroza.domain.models.Response<List<Product>> {
    /**
     * A missing products or edges field leaves data null rather than an empty list.
     */
    override fun invoke(it: ApolloResponse<GetProductsByIdsQuery.Data>) = com.selroza.domain.models.Response(
       data =  it.data?.products?.edges?.map {e ->
           e.node.product.mapToPojo()
       }
    )
}
