/*
 * Maps the Apollo result of applying a promo code into a Response carrying the updated Checkout.
 * Both the checkout and the error are read from the checkoutAddPromoCode payload.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.AddPromoCodeMutation
import com.selroza.data.enums.SaleorErrorsEnum
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.category.Checkout

internal object AddPromoCodeMapper :
    (ApolloResponse<AddPromoCodeMutation.Data>) -> Response<Checkout> {
    override fun invoke(response: ApolloResponse<AddPromoCodeMutation.Data>): Response<Checkout> {
        // Every link from data down to the inner checkout must be present. If any link is missing,
        // data is null while mError can still be set from errorsList.
        val checkout = if (
            response.data != null
            && response.data?.checkoutAddPromoCode != null
            && response.data?.checkoutAddPromoCode?.checkout != null
            && response.data?.checkoutAddPromoCode?.checkout?.checkout != null
        ) response.data?.checkoutAddPromoCode?.checkout?.checkout?.let {
            it.mapToPojo()
        } else null
        val errorList = if (response.data != null && response.data?.checkoutAddPromoCode != null) response.data?.checkoutAddPromoCode?.errorsList else null
        return Response(data = checkout,
            mError = (SaleorErrorsEnum.Companion.getSaleorError(errorList?.firstOrNull()?.checkoutError)))
    }

}
