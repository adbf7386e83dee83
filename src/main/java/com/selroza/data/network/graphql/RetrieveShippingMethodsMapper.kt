/*
 * Maps the shipping-methods query to the list of shipping methods available on the checkout.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.GetShippingMethodsQuery
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.category.ShippingMethod

internal object RetrieveShippingMethodsMapper :
    Function1<ApolloResponse<GetShippingMethodsQuery.Data>, Response<List<ShippingMethod>>> {

    override fun invoke(it: ApolloResponse<GetShippingMethodsQuery.Data>): Response<List<ShippingMethod>> {
        val response =
            it.data?.checkout?.availableShippingMethods?.mapNotNull { item ->
                item?.shippingMethod?.mapToPojo()
            }
        return Response(response)
    }

}
