/*
 * Turns the product-listing query response into one subcategory's product list, with promoted
 * edges merged ahead of the regular ones. The constructor flags are fixed for each mapper
 * instance, so every call uses the same tab, subcategory and channel settings. The channel product
 * count then picks the result: either a normal list with paging meta, or an empty list marked for
 * re-fetch.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.GetProductsForSubcategoriesWithPromotedQuery
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Meta
import com.selroza.domain.models.Response
import com.selroza.domain.models.product.ProductsListResponse
import com.selroza.domain.utils.notNull

internal class ProductsWithPromotedMapper(
    private val isAllTab: Boolean,
    private val subcategory: String,
    private val activeChannel: Boolean
) : Function1<ApolloResponse<GetProductsForSubcategoriesWithPromotedQuery.Data>, Response<ProductsListResponse>> {

    override fun invoke(result: ApolloResponse<GetProductsForSubcategoriesWithPromotedQuery.Data>): Response<ProductsListResponse> {
        // The subcategory is passed into each product mapping only on the all tab; on any other
        // tab null is passed.
        val subC = if (isAllTab) {
            subcategory
        } else null
        val meta = Meta(
            result.data?.products?.totalCount,
            result.data?.products?.pageInfo?.pageInfo?.mapToPojo()
        )
        val products = result.data?.products?.edges?.map {
            it.node.product.mapToPojo(subC)
        }?.toMutableList() ?: mutableListOf()
        val promoted = result.data?.promoted?.edges?.map {
            it.node.product.mapToPojo(subC)
        }?.toMutableList() ?: mutableListOf()
        // Promoted products first, then the remaining non-promoted ones
        val combinedList =
            (promoted + products.filter { it.promoted.not() }).distinct()
        // Filtering runs after the merge and distinct step, so a promoted item without a variant
        // net amount is dropped even though it came first.
        val validVariantsOnly = combinedList.filter {
            it.variant?.netAmount.notNull()
        }
        val numberOfChannelProducts = result.data?.channelProducts?.totalCount ?: 0
        val isChannelArchived = numberOfChannelProducts > 0
        // Invalid only when an active channel was expected and the query found no channel
        // products. For example, activeChannel true with a missing or zero count gives an empty
        // product list, needReFetch true and null meta.
        val isInvalidChannel = activeChannel && !isChannelArchived
        val response =
            ProductsListResponse(
                products = if (isInvalidChannel) emptyList() else validVariantsOnly,
                subcategoryId = subcategory,
                channelActive = isChannelArchived,
                needReFetch = isInvalidChannel
            )
        return Response(
            data = response,
            meta = if (isInvalidChannel) null else meta
        )

    }

}
