/*
 * Maps one query that returns both a channel-available product set and an all-products set into a
 * pair of lists: the available products first, then the full set with each variant's available
 * quantity forced to zero.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.GetAllProductsByIdsAndChannelQuery
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.product.Product

internal object GetAllProductsByIdsWithAvailableMapper :
    (ApolloResponse<GetAllProductsByIdsAndChannelQuery.Data>) -> Response<Pair<List<Product>, List<Product>>> {
    override fun invoke(it: ApolloResponse<GetAllProductsByIdsAndChannelQuery.Data>): Response<Pair<List<Product>, List<Product>>> {
        val productsAvailable = it.data?.availableProducts?.edges?.map { productEdge ->
            productEdge.node.product.mapToPojo()
        }

        // Products from the full list are reported with no available quantity
        val productsUnAvailable = it.data?.allProducts?.edges?.map { productEdge ->
            productEdge.node.product.mapToPojo().also { product ->
                product.variant?.availableQuantity = 0
            }
        }
        // Either list that is absent becomes empty, so both halves of the pair are always
        // non-null; no deduplication happens, so a product present in both sets appears in both
        // lists.
        return Response(
            data = Pair(
                first = productsAvailable ?: emptyList(),
                second = productsUnAvailable ?: emptyList()
            )
        )
    }
}
