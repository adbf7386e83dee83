/*
 * Converts a shop query response into the list of available shipping methods, with no error
 * attached to the Response.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.ShippingMethodsFetchAllQuery
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.category.ShippingMethod

internal object FetchAllShippingMethodsMapper :
    (ApolloResponse<ShippingMethodsFetchAllQuery.Data>) -> Response<List<ShippingMethod>> {
    override fun invoke(it: ApolloResponse<ShippingMethodsFetchAllQuery.Data>): Response<List<ShippingMethod>> {
        // Null entries are skipped; a missing shop or method list leaves data null rather than an
        // empty list.
        val data: List<ShippingMethod>? = it.data?.shop?.availableShippingMethods?.mapNotNull {
            it?.shippingMethod?.mapToPojo()
        }
        return Response(data = data)
    }
}
