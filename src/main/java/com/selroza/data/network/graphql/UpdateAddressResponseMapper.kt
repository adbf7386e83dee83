/*
 * Turns an Apollo address-update mutation response into a domain Response, shaped like the
 * address-create mapper.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.UpdateAddressMutation
import com.selroza.data.enums.SaleorErrorsEnum
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.general.Address

object UpdateAddressResponseMapper : Function1<ApolloResponse<UpdateAddressMutation.Data>, Response<Address>> {
    override fun invoke(response: ApolloResponse<UpdateAddressMutation.Data>): Response<Address> {
        // Only the first errorsList entry counts, passed as null when the list is absent or empty;
        // data is null if any link is missing.
        return Response(
            data = response.data?.accountAddressUpdate?.address?.address?.mapToPojo(),
            mError = (SaleorErrorsEnum.getSaleorError(
                response.data?.accountAddressUpdate?.errorsList?.firstOrNull()?.accountError
            ))
        )
    }
}
