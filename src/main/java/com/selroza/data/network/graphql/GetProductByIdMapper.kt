/*
 * Maps a product-by-id response to one domain product, passing only data to Response.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.GetProductByIdQuery
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.product.Product

object GetProductByIdMapper :
    (ApolloResponse<GetProductByIdQuery.Data>) -> com.selroza.domain.models.Response<Product> {

    /**
     * Data is null if the response has no data or no product.
     */
    override fun invoke(response: ApolloResponse<GetProductByIdQuery.Data>) =
        com.selroza.domain.models.Response(
            data = response.data?.product?.product?.mapToPojo()
        )

}
