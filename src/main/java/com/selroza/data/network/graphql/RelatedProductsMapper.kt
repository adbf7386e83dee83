/*
 * Turns a products-by-ids query response into domain Product objects, or into an error response
 * when nothing usable comes back.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.GetProductsByIdsQuery
import com.selroza.data.util.mapToPojo
import com.selroza.domain.error.SaleorError
import com.selroza.domain.models.Response
import com.selroza.domain.models.product.Product

internal object RelatedProductsMapper :
    (ApolloResponse<GetProductsByIdsQuery.Data>) -> Response<List<Product>> {
    override fun invoke(it: ApolloResponse<GetProductsByIdsQuery.Data>): Response<List<Product>> {
        val relatedProducts =
            it.data?.products?.edges?.map { edge -> edge.node.product.mapToPojo() }
        // Both a missing edge list and an empty one take this branch, so callers never get a
        // successful response holding an empty list.
        return if (relatedProducts.isNullOrEmpty())
            Response(
                data = null,
                mError = SaleorError.NoMatchingProductsError
            )
        else Response(relatedProducts)
    }

}
