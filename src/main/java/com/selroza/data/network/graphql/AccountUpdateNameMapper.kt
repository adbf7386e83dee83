/*
 * Converts the Apollo result of the account update mutation into a Response carrying a User. The
 * object is itself a function, so callers apply it straight to the response.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.AccountUpdateNameMutation
import com.selroza.data.enums.SaleorErrorsEnum
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.user.User

internal object AccountUpdateNameMapper :
    (ApolloResponse<AccountUpdateNameMutation.Data>) -> Response<User> {
    override fun invoke(response: ApolloResponse<AccountUpdateNameMutation.Data>): Response<User> {
        // Only the first entry's accountError is used. Missing data or an empty list hands null to
        // getSaleorError.
        val error = response.data
            ?.accountUpdate?.errorsList
        val user = if (
            response.data != null
            && response.data?.accountUpdate != null
            && response.data?.accountUpdate?.user != null
            && response.data?.accountUpdate?.user?.user != null
        ) response.data?.accountUpdate?.user?.user?.let {
            it.mapToPojo()
        } else null
        return Response(
            data = user,
            mError = SaleorErrorsEnum.getSaleorError(error?.firstOrNull()?.accountError)
        )
    }

}
