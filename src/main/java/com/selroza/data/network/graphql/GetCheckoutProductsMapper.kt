/*
 * Collects the product of each checkout line into a plain product list, skipping any line whose
 * line, variant or product is null.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.GetCheckoutProductQuery
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.product.Product

internal object GetCheckoutProductsMapper : (ApolloResponse<GetCheckoutProductQuery.Data>) -> Response<List<Product>> {

    override fun invoke(it: ApolloResponse<GetCheckoutProductQuery.Data>):
            Response<List<Product>> {
        val products = mutableListOf<Product>()
        it.data?.checkout?.lines?.forEach {
            it?.variant?.product?.product?.let {
                products.add(it.mapToPojo())
            }
        }
        // No error is ever set: a missing checkout or lines list gives an empty list, not null
        // data.
        return Response(products)
    }
}
