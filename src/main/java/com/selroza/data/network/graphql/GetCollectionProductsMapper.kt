/*
 * Builds one page of a collection's products with paging metadata, and drops the page when an
 * active channel has no products. The constructor flags fix, per mapper instance, whether products
 * carry the subcategory as their category id and whether the channel check applies.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.GetCollectionDetailsQuery
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Meta
import com.selroza.domain.models.Response
import com.selroza.domain.models.product.ProductsListResponse
import com.selroza.domain.utils.notNull

internal class GetCollectionProductsMapper(
    private val isAllTab: Boolean,
    private val subcategory: String,
    private val activeChannel: Boolean
) : (ApolloResponse<GetCollectionDetailsQuery.Data>) -> Response<ProductsListResponse> {

    override fun invoke(
        result: ApolloResponse<GetCollectionDetailsQuery.Data>
    ): Response<ProductsListResponse> {
        // Only the all tab passes the subcategory down as each product's category id; other tabs
        // pass null.
        val categoryId = if (isAllTab) subcategory else null
        val collection = result.data?.collection?.collection
        val meta = Meta(
            totalCount = collection?.products?.totalCount,
            pageInfo = collection?.products?.pageInfo?.pageInfo?.mapToPojo()
        )
        // Products whose variant has no net amount are filtered out, so meta's totalCount can
        // differ from this page's size.
        var products = collection?.products?.edges?.map { edge ->
            edge.node.product.mapToPojo(categoryId)
        }?.filter { product -> product?.variant?.netAmount.notNull() }?.toMutableList()
        if (products == null) products = mutableListOf()

        val channelProductTotalCount = result.data?.channelProducts?.totalCount ?: 0
        val hasChannelProducts = channelProductTotalCount > 0
        // Example: activeChannel true with channelProducts count 0 or absent gives an empty list,
        // null meta and needReFetch true; with count 3 the list and meta pass through.
        val resetProducts = activeChannel && !hasChannelProducts

        return Response(
            data = ProductsListResponse(
                products = if (resetProducts) mutableListOf() else products,
                subcategoryId = subcategory,
                channelActive = hasChannelProducts,
                needReFetch = resetProducts
            ),
            meta = if (resetProducts) null else meta
        )
    }
}
