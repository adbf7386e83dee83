/*
 * Maps the checkout-line deletion result to the updated checkout, read through its nested checkout
 * field.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.RemoveCheckoutProductMutation
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.category.Checkout

internal object RemoveCheckoutProductMapper :
    Function1<ApolloResponse<RemoveCheckoutProductMutation.Data>, Response<Checkout>> {

    override fun invoke(it: ApolloResponse<RemoveCheckoutProductMutation.Data>): Response<Checkout> {
        val response =
            it.data?.checkoutLineDelete?.checkout?.checkout?.mapToPojo()
        // Mutation errors are not read here, so a failed delete shows up to the caller only as
        // null data.
        return Response(response)
    }

}
