/*
 * Maps the promo-code removal mutation result to the updated checkout, paired with an error looked
 * up from the checkout errors.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.RemovePromoCodeMutation
import com.selroza.data.enums.SaleorErrorsEnum
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.category.Checkout

internal object RemovePromoCodeMapper :
    Function1<ApolloResponse<RemovePromoCodeMutation.Data>, Response<Checkout>> {

    override fun invoke(it: ApolloResponse<RemovePromoCodeMutation.Data>): Response<Checkout> {
        val response =
            it.data?.checkoutRemovePromoCode?.checkout?.checkout?.mapToPojo()
        return Response(
            data = response,
            mError = SaleorErrorsEnum.getSaleorError(
                it.data?.checkoutRemovePromoCode?.errorsList?.firstOrNull()?.checkoutError
            )
        )
    }

}
