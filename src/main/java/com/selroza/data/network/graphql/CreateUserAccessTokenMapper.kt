/*
 * Turns a token-creation mutation response into a Response holding the issued tokens paired with
 * the mapped user, along with the first account error translated by SaleorErrorsEnum. Tokens and
 * user are read separately from the same payload, and the pair is built only when the user maps to
 * a value.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.CreateUserAccessTokenMutation
import com.selroza.data.enums.SaleorErrorsEnum
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.user.User
import com.selroza.domain.models.user.UserTokens

internal object CreateUserAccessTokenMapper :
    (ApolloResponse<CreateUserAccessTokenMutation.Data>) -> Response<Pair<UserTokens, User>> {
    override fun invoke(it: ApolloResponse<CreateUserAccessTokenMutation.Data>): Response<Pair<UserTokens, User>> {
        val userData = it.data?.tokenCreate?.user?.user?.mapToPojo()
        val userId = it.data?.tokenCreate?.user?.user?.id
        val token = it.data?.tokenCreate?.token
        val refreshToken = it.data?.tokenCreate?.refreshToken
        val csrfToken = it.data?.tokenCreate?.csrfToken
        val error = it.data?.tokenCreate?.errorsList?.firstOrNull()?.accountError
        val saleorError = SaleorErrorsEnum.getSaleorError(error)
        val tokens = UserTokens(userId, token, refreshToken, csrfToken)
        val data = userData?.let { Pair(tokens, it) }
        return try {
            // A null or blank access token drops the pair even when a user came back, so callers
            // see only the error; for example, token "" with a user present yields data null.
            if (token.isNullOrBlank()) {
                Response(data = null, mError = saleorError)
            } else {
                Response(data = data, mError = saleorError)
            }
        } catch (e: IllegalArgumentException) {
            Response(data = null, mError = saleorError)
        }
    }
}
