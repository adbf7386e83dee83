/*
 * Flattens the order lines of the user's previous orders into one list of product ids, skipping
 * lines with no variant or product.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.GetPreviouslyOrderedProductsIdsQuery
import com.selroza.domain.models.Response

internal object RebuyProductsIdsMapper :
    (ApolloResponse<GetPreviouslyOrderedProductsIdsQuery.Data>) -> Response<List<String>> {

    override fun invoke(it: ApolloResponse<GetPreviouslyOrderedProductsIdsQuery.Data>): Response<List<String>> {
        // Duplicates are kept, so a product on two order lines appears twice. If any link up to
        // edges is null, the result is null rather than an empty list.
        val rebuyIds = it.data?.me?.orders?.edges?.map { edge ->
            edge.node.lines.let { lines ->
                lines.map { line -> line?.variant?.product?.id }.mapNotNull { id -> id }
            }
        }?.flatten()

        return Response(rebuyIds)
    }

}
