/*
 * Maps the token-refresh mutation result into a response that carries the mapped token data plus
 * an error looked up from the account errors.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.RefreshUserAccessTokenMutation
import com.selroza.data.enums.SaleorErrorsEnum
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.user.TokenRefreshResponse

internal object RefreshUserTokenMapper :
    Function1<ApolloResponse<RefreshUserAccessTokenMutation.Data>, Response<TokenRefreshResponse>> {

    override fun invoke(it: ApolloResponse<RefreshUserAccessTokenMutation.Data>): Response<TokenRefreshResponse> {
        val response = it.data?.tokenRefresh?.mapToPojo()
        return Response(
            data = response,
            mError = SaleorErrorsEnum.getSaleorError(
                it.data?.tokenRefresh?.errors?.firstOrNull()?.accountError
            )
        )
    }

}
