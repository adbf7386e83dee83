/*
 * Turns a gift-card wallet query response into a domain Wallet, or into null data when the wallet
 * part is absent.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.GetWalletDetailsQuery
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.wallet.Wallet

internal object WalletDetailsMapper :
    (ApolloResponse<GetWalletDetailsQuery.Data>) -> Response<Wallet> {
    override fun invoke(it: ApolloResponse<GetWalletDetailsQuery.Data>): Response<Wallet> {
        // Any null from data down to walletResponse skips mapToPojo and gives null data.
        val walletDetails =
            it.data?.giftCard?.walletResponse?.let { response -> response.mapToPojo() }

        return Response(walletDetails)
    }
}
