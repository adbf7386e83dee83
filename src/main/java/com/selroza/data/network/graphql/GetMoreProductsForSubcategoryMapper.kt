/*
 * Turns a products-by-subcategory GraphQL response into a product list with paging meta. When an
 * active channel has no channel products, both the list and the meta are blanked. The constructor
 * flags decide which subcategory id is passed into each product's mapping and whether the channel
 * check applies.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.GetProductsForSubcategoriesQuery
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Meta
import com.selroza.domain.models.Response
import com.selroza.domain.models.product.ProductsListResponse
import com.selroza.domain.utils.notNull

class GetMoreProductsForSubcategoryMapper(
    private val isAllTab: Boolean,
    private val subcategory: String,
    private val activeChannel: Boolean
) : (ApolloResponse<GetProductsForSubcategoriesQuery.Data>) -> Response<ProductsListResponse> {

    override fun invoke(result: ApolloResponse<GetProductsForSubcategoriesQuery.Data>): Response<ProductsListResponse> {
        // Only the all tab passes the subcategory into each product's mapping; other tabs pass
        // null.
        val subCategoryId = if (isAllTab) subcategory else null

        // Products without a net amount on their variant are dropped
        val productList = result.data?.products?.edges?.map {
            it.node.product.mapToPojo(subCategoryId)
        }?.filter { it.variant?.netAmount.notNull() } ?: emptyList()

        val meta = Meta(
            totalCount = result.data?.products?.totalCount,
            pageInfo = result.data?.products?.pageInfo?.pageInfo?.mapToPojo()
        )

        // A missing channelProducts count counts as zero. For example, with activeChannel true and
        // totalCount null, isChannelIssue becomes true and the list comes back empty.
        val channelProductsCount = result.data?.channelProducts?.totalCount ?: 0
        val isAvailable = channelProductsCount > 0
        val isChannelIssue = activeChannel && !isAvailable

        return Response(
            data = ProductsListResponse(
                if (isChannelIssue) listOf() else productList,
                subcategory,
                isAvailable,
                isChannelIssue
            ),
            meta = if (isChannelIssue) null else meta
        )
    }
}
