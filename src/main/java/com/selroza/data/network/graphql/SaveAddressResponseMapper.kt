/*
 * Turns an Apollo address-create mutation response into a domain Response, as a Function1 object
 * usable as a plain mapping function.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.SaveAddressMutation
import com.selroza.data.enums.SaleorErrorsEnum
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.general.Address

object SaveAddressResponseMapper : Function1<ApolloResponse<SaveAddressMutation.Data>, Response<Address>> {
    override fun invoke(response: ApolloResponse<SaveAddressMutation.Data>): Response<Address> {
        // Only the first errorsList entry counts, and getSaleorError receives null when that list
        // is absent or empty.
        return Response(
            data = response.data?.accountAddressCreate?.address?.address?.mapToPojo(),
            mError = (SaleorErrorsEnum.getSaleorError(
                response.data?.accountAddressCreate?.errorsList?.firstOrNull()?.accountError
            ))
        )
    }
}
