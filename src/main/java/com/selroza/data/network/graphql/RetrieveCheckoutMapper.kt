/*
 * Maps the checkout-by-token query to a checkout response. When no checkout comes back, it uses
 * the product count returned with the same query to choose which error to report.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.GetCheckoutDetailsByTokenQuery
import com.selroza.data.util.mapToPojo
import com.selroza.domain.error.SaleorError
import com.selroza.domain.models.Response
import com.selroza.domain.models.category.Checkout
import com.selroza.domain.utils.isNull

internal object RetrieveCheckoutMapper :
    Function1<ApolloResponse<GetCheckoutDetailsByTokenQuery.Data>, Response<Checkout>> {

    override fun invoke(it: ApolloResponse<GetCheckoutDetailsByTokenQuery.Data>): Response<Checkout> {
        val checkout =
            it.data?.checkout?.checkout?.mapToPojo()
        return if (checkout.isNull()) {
            // A missing or zero product count counts as 0, so it gives InactiveChannelError, while
            // a count of 3 gives CheckoutNotFoundError.
            val isChannelArchived = (it.data?.products?.totalCount ?: 0) > 0
            Response(
                data = null,
                mError = if (isChannelArchived) {
                    SaleorError.CheckoutNotFoundError
                } else {
                    SaleorError.InactiveChannelError
                }
            )
        } else {
            Response(checkout)
        }
    }
}
