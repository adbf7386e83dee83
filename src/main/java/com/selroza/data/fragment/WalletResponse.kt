/*
 * Holds one wallet record read from a GraphQL fragment: identifier, display code, untyped expiry
 * date, gift-card events, active flag, and optional initial and current balances, each a currency
 * and amount.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment

data class WalletResponse(
    val id: String,
    val displayCode: String,
    val expiryDate: Any?,
    val events: List<Event>,
    val isActive: Boolean,
    val initialBalance: InitialBalance?,
    val currentBalance: CurrentBalance?
) : Fragment.Data {
    data class Event(
        val __typename: String,
        val giftCardEvent: GiftCardEvent,
    )

    data class CurrentBalance(
        val currency: String,
        val amount: Double
    )

    data class InitialBalance(
        val currency: String,
        val amount: Double
    )
}
