/*
 * Builds the user's saved addresses from a query response, keeping only addresses that carry a
 * location.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.GetSavedAddressesQuery
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.general.Address
import com.selroza.domain.utils.notNull

internal object SavedAddressesMapper :
    (ApolloResponse<GetSavedAddressesQuery.Data>) -> Response<List<Address>> {
    override fun invoke(it: ApolloResponse<GetSavedAddressesQuery.Data>): Response<List<Address>> {
        // Null entries and entries without address info are dropped first. Then any mapped address
        // whose location fails notNull is removed. A null chain up to addresses gives null data.
        val addresses = it.data?.me?.addresses?.mapNotNull { address ->
            address?.address?.let { addressInfo -> addressInfo.mapToPojo() }
        }?.filter { address -> address.location.notNull() }

        return Response(addresses)
    }
}
