/*
 * Holds the result of a GraphQL fragment describing one gift card event, as Apollo Kotlin fragment
 * data; the balance figures nest in Balance, with each amount paired with its currency code.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selroza.data.type.GiftCardEventsEnum

data class GiftCardEvent(
  val id: String,
  val type: GiftCardEventsEnum?,
  val date: Any?,
  val message: String?,
  val balance: Balance?,
  val expiryDate: Any?,
  val oldExpiryDate: Any?
) : Fragment.Data {
  /**
   * Only currentBalance is required here; the initial and old amounts may each be null.
   */
  data class Balance(
    val initialBalance: InitialBalance?,
    val currentBalance: CurrentBalance,
    val oldInitialBalance: OldInitialBalance?,
    val oldCurrentBalance: OldCurrentBalance?
  )

  data class InitialBalance(
    val currency: String,
    val amount: Double
  )

  data class CurrentBalance(
    val currency: String,
    val amount: Double
  )

  data class OldInitialBalance(
    val currency: String,
    val amount: Double
  )

  data class OldCurrentBalance(
    val currency: String,
    val amount: Double
  )
}
