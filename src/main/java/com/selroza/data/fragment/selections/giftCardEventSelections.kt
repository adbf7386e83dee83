/*
 * Describes the fields read for one gift card event: its identifier, type, timestamp and message,
 * the balance change it records, and the expiry dates before and after. The balance part nests
 * four money amounts, each read through its own currency and amount list, and those lists come
 * first because __balance embeds them, just as __root embeds __balance.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.Date
import com.selroza.data.type.DateTime
import com.selroza.data.type.GiftCardEventBalance
import com.selroza.data.type.GiftCardEventsEnum
import com.selroza.data.type.GraphQLFloat
import com.selroza.data.type.GraphQLID
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.Money

public object giftCardEventSelections {
  /**
   * The four money lists below have the same content; each pairs a required currency string with a
   * required floating amount, but each belongs to a different field.
   */
  private val __initialBalance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount", type = GraphQLFloat.type.notNull()
    ).build()
  )

  private val __currentBalance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount", type = GraphQLFloat.type.notNull()
    ).build()
  )

  private val __oldInitialBalance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount", type = GraphQLFloat.type.notNull()
    ).build()
  )

  private val __oldCurrentBalance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount", type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Only currentBalance is non-null; the initial balance and both old balances may be null, in
   * which case their currency and amount are not read.
   */
  private val __balance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "initialBalance", type = Money.type
    ).selections(
      selections = __initialBalance
    ).build(),
    CompiledField.Builder(
      name = "currentBalance", type = Money.type.notNull()
    ).selections(
      selections = __currentBalance
    ).build(),
    CompiledField.Builder(
      name = "oldInitialBalance", type = Money.type
    ).selections(
      selections = __oldInitialBalance
    ).build(),
    CompiledField.Builder(
      name = "oldCurrentBalance", type = Money.type
    ).selections(
      selections = __oldCurrentBalance
    ).build()
  )

  /**
   * Only id is required. date uses the DateTime scalar while expiryDate and oldExpiryDate use
   * Date, so they go through different scalar types.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type", type = GiftCardEventsEnum.type
    ).build(),
    CompiledField.Builder(
      name = "date", type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "message", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "balance", type = GiftCardEventBalance.type
    ).selections(
      selections = __balance
    ).build(),
    CompiledField.Builder(
      name = "expiryDate", type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "oldExpiryDate", type = Date.type
    ).build()
  )
}
