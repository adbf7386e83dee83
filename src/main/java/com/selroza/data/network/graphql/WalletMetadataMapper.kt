/*
 * Reads the wallet id and wallet code from the user's metadata and returns them as a pair.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.GetUserMetadataQuery
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response

internal object WalletMetadataMapper :
    (ApolloResponse<GetUserMetadataQuery.Data>) -> Response<Pair<String, String>> {
    override fun invoke(it: ApolloResponse<GetUserMetadataQuery.Data>): Response<Pair<String, String>> {
        val metadata = it.data?.me?.metadata?.mapToPojo()
        return try {
            // first throws NoSuchElementException when no entry has the key, and the catch below
            // turns that into the empty pair.
            val walletId = metadata?.first { metadata -> metadata.key == "wallet_id" }?.value
            val walletCode = metadata?.first { metadata -> metadata.key == "wallet_code" }?.value
            // Both sides of `or` are evaluated. A null or empty id or code gives Pair("", ""), so
            // callers check for empty strings rather than for null.
            if (walletId.isNullOrEmpty() or walletCode.isNullOrEmpty()) {
                Response(Pair("", ""))
            } else
                Response(Pair(walletId!!, walletCode!!))

        } catch (e: NoSuchElementException) {
            Response(Pair("", ""))
        }

    }

}
