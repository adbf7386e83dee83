/*
 * Builds one search result from a response holding both product and category connections, keeping
 * each list, its total count and the products' end cursor.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.SearchProductsAndCategoriesQuery
import com.selroza.data.util.mapToPojo
import com.selroza.data.util.toSaleorError
import com.selroza.domain.models.Response
import com.selroza.domain.models.general.SearchResult

object SearchProductsAndCategoriesResponseMapper : Function1<ApolloResponse<SearchProductsAndCategoriesQuery.Data>, Response<SearchResult>> {
    override fun invoke(response: ApolloResponse<SearchProductsAndCategoriesQuery.Data>): Response<SearchResult> {
        // Each value is read on its own, so a missing categories or products block leaves only its
        // own fields null in SearchResult.
        val categories = response.data?.categories?.edges?.map { it.node.category.mapToPojo() }
        val catTotalCount = response.data?.categories?.totalCount

        val products = response.data?.products?.edges?.map { it.node.product.mapToPojo() }
        val prodsTotalCount = response.data?.products?.totalCount
        val pageInfo = response.data?.products?.pageDetails?.pageInfo

        // The error comes from the response's top-level GraphQL errors, first entry only,
        // converted by toSaleorError.
        return Response(
            data = SearchResult(
                products = products,
                categories = categories,
                productCount = prodsTotalCount,
                categoryCount = catTotalCount,
                productCursor = pageInfo?.endCursor
            ),
            mError = response.errors?.firstOrNull().toSaleorError()
        )
    }
}
