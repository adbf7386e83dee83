/*
 * Combines two results from one query into a single Response pair: the number of ongoing orders,
 * counted by their status metadata, and the wallet id and code read from the user's metadata.
 * Wallet values fall back to a pair of empty strings whenever they can't be read.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.GetActiveOrdersAndWalletMetadataQuery
import com.selroza.data.util.getValue
import com.selroza.data.util.mapToPojo
import com.selroza.domain.constants.OrderStatus
import com.selroza.domain.models.Response
import java.util.NoSuchElementException

internal object GetActiveOrdersAndWalletMetadataMapper :
    (ApolloResponse<GetActiveOrdersAndWalletMetadataQuery.Data>) -> Response<Pair<Int, Pair<String, String>>> {
    override fun invoke(it: ApolloResponse<GetActiveOrdersAndWalletMetadataQuery.Data>): Response<Pair<Int, Pair<String, String>>> {
        val fetchedActiveOrderCount =
            it.data?.me?.orders?.edges?.filter {
                val status = it.node.metadata?.metadata.getValue("LemuneStatus")
                OrderStatus.safeValueOf(status).isOngoing()
            }?.size ?: 0

        val metadata = it.data?.me?.metadata?.mapToPojo()

        // A missing wallet key makes first() throw, which falls back to empty values
        val fetchedWalletMetaData =
            try {
                val walletId =
                    metadata?.first { it.key == "wallet_id" }?.value
                val walletCode =
                    metadata?.first { it.key == "wallet_code" }?.value

                // Both values must be non-empty; if either is null or empty, both are reported as
                // "", so callers never receive one wallet value without the other.
                if (walletId.isNullOrEmpty() || walletCode.isNullOrEmpty())
                    Pair("", "") else
                    Pair(walletId, walletCode)
            } catch (e: NoSuchElementException) {
                Pair("", "")
            }
        return Response(
            Pair(
                fetchedActiveOrderCount,
                fetchedWalletMetaData
            )
        )
    }
}
