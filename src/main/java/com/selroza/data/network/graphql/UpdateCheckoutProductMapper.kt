/*
 * Converts the lines-update response into a Response holding the mapped Checkout and the first
 * checkout error, if any.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.UpdateCheckoutProductMutation
import com.selroza.data.enums.SaleorErrorsEnum
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.category.Checkout

object UpdateCheckoutProductMapper :
    Function1<ApolloResponse<UpdateCheckoutProductMutation.Data>, Response<Checkout>> {
    /**
     * Missing data at any level gives a null Checkout. Only the first entry of errorsList is
     * mapped; the rest are dropped.
     */
    override fun invoke(it: ApolloResponse<UpdateCheckoutProductMutation.Data>): Response<Checkout> {
        return Response(
            it.data?.checkoutLinesUpdate?.checkout?.checkout?.mapToPojo(),
            SaleorErrorsEnum.getSaleorError(it.data?.checkoutLinesUpdate?.errorsList?.firstOrNull()?.checkoutError)
        )
    }
}
