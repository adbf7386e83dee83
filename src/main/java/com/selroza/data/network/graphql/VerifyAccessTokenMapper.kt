/*
 * Maps the token-verify response to a pair of validity and user, along with the first account
 * error.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.VerifyUserAccessTokenMutation
import com.selroza.data.enums.SaleorErrorsEnum
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.user.User

object VerifyAccessTokenMapper :
    Function1<ApolloResponse<VerifyUserAccessTokenMutation.Data>, Response<Pair<Boolean, User?>>> {
    /**
     * Validity defaults to false when data or tokenVerify is missing, so an empty response never
     * reads as valid; the user stays nullable.
     */
    override fun invoke(it: ApolloResponse<VerifyUserAccessTokenMutation.Data>): Response<Pair<Boolean, User?>> {
        return Response(
            (it.data?.tokenVerify?.isValid ?: false) to it.data?.tokenVerify?.user?.user?.mapToPojo(),
            SaleorErrorsEnum.getSaleorError(it.data?.tokenVerify?.errorsList?.firstOrNull()?.accountError)
        )
    }
}
