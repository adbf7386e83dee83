/*
 * Turns a products-by-ids query response into a single product response by mapping every edge and
 * keeping only the first product.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.GetProductsByIdsQuery
import com.selroza.data.util.mapToPojo
import com.selroza.domain.error.SaleorError
import com.selroza.domain.models.Response
import com.selroza.domain.models.product.Product

internal object GetAvailableProductByIdMapper : (ApolloResponse<GetProductsByIdsQuery.Data>) -> Response<Product> {

    override fun invoke(it: ApolloResponse<GetProductsByIdsQuery.Data>): Response<Product> {
        val products = it.data?.products?.edges?.map { edge ->
            edge.node.product.mapToPojo()
        }
        // Null data, a missing edge list or zero edges all give NoMatchingProductsError; with
        // several matches only index 0 is returned.
        return if (products.isNullOrEmpty())
            Response(data = null, mError =SaleorError.NoMatchingProductsError)
        else
            Response(data = products[0])
    }
}
