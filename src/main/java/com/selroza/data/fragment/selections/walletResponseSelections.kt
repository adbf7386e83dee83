/*
 * Describes, as Apollo compiled selections, which fields the wallet response fragment reads from a
 * gift card object. The private lists hold the nested sub-selections and are attached to __root
 * through selections(). Kotlin initializes object properties in declaration order, so they must be
 * declared above __root or they would still be null when __root is built.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.Date
import com.selroza.data.type.GiftCardEvent
import com.selroza.data.type.GraphQLBoolean
import com.selroza.data.type.GraphQLFloat
import com.selroza.data.type.GraphQLID
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.Money

public object walletResponseSelections {
  /**
   * Each events element requests __typename, and it applies the GiftCardEvent fragment's
   * selections only when the returned type matches the condition GiftCardEvent.
   */
  private val __events: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GiftCardEvent",
      possibleTypes = listOf(
        "GiftCardEvent"
      )
    ).selections(giftCardEventSelections.__root).build()
  )

  /**
   * The Money sub-selection has non-null currency and amount, but the balance object itself is
   * nullable.
   */
  private val __initialBalance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * It holds the same two fields as __initialBalance, kept as a separate list for currentBalance.
   */
  private val __currentBalance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Fields without notNull may be null: expiryDate and both balances. Events is a non-null list of
   * non-null elements.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expiryDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "events",
      type = GiftCardEvent.type.notNull().list().notNull()
    ).selections(__events).build(),
    CompiledField.Builder(
      name = "isActive",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "initialBalance",
      type = Money.type
    ).selections(__initialBalance).build(),
    CompiledField.Builder(
      name = "currentBalance",
      type = Money.type
    ).selections(__currentBalance).build()
  )
}
