/*
 * Maps the Apollo result of the checkout shipping mutation into a Response carrying a Checkout.
 * The checkoutDeliveryMethodUpdate payload supplies both the mapped checkout, from its nested
 * checkout field, and the error, from the first entry of its errorsList.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.UpdateCheckoutShippingMethodMutation
import com.selroza.data.enums.SaleorErrorsEnum
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.category.Checkout

internal object AddShippingMethodToCheckoutMapper :
    (ApolloResponse<UpdateCheckoutShippingMethodMutation.Data>) -> Response<Checkout> {
    override fun invoke(response: ApolloResponse<UpdateCheckoutShippingMethodMutation.Data>): Response<Checkout> {
        val checkout = if (
            response.data != null
            && response.data?.checkoutDeliveryMethodUpdate != null
            && response.data?.checkoutDeliveryMethodUpdate?.checkout != null
            && response.data?.checkoutDeliveryMethodUpdate?.checkout?.checkout != null
        ) response.data?.checkoutDeliveryMethodUpdate?.checkout?.checkout?.let {
            it.mapToPojo()
        } else null
        // Only the first error's checkoutError is kept. When the payload is absent, null is passed
        // on instead.
        val errorList =
            if (response.data != null && response.data?.checkoutDeliveryMethodUpdate != null) response.data?.checkoutDeliveryMethodUpdate?.errorsList else null
        return Response(data = checkout,
            mError = (SaleorErrorsEnum.Companion.getSaleorError(errorList?.firstOrNull()?.checkoutError)))

    }

}
