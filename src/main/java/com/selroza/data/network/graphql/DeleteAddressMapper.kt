/*
 * Maps an address-deletion mutation response to the user's remaining addresses and the first
 * account error, each converted through shared helpers.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.DeleteAddressMutation
import com.selroza.data.enums.SaleorErrorsEnum
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.general.Address
import com.selroza.domain.utils.notNull

internal object DeleteAddressMapper :
    (ApolloResponse<DeleteAddressMutation.Data>) -> Response<List<Address>> {
    override fun invoke(it: ApolloResponse<DeleteAddressMutation.Data>): Response<List<Address>> {
        // Null entries are skipped, then addresses failing the location notNull check are left
        // out; if the payload has no user, the list stays null rather than empty.
        val addresses = it.data?.accountAddressDelete?.user?.addresses?.mapNotNull { it?.address?.mapToPojo() }
            ?.filter { it.location.notNull() }
        val error = it.data?.accountAddressDelete?.errorsList?.firstOrNull()?.accountError
        val saleorError = SaleorErrorsEnum.getSaleorError(error)
        return Response(addresses, saleorError)
    }
}
