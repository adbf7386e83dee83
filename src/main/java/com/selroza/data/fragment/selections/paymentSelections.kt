/*
 * Describes what a payment fragment reads: identity and state scalars, the captured amount with
 * its currency, the available actions and the owning order. The order subtree is the whole of
 * orderSelections.__root behind an Order type condition. The payment fragment therefore also pulls
 * in that order's channel, addresses, errors, lines and metadata. __order and __capturedAmount are
 * private children built before __root, which reads them.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.DateTime
import com.selroza.data.type.GraphQLBoolean
import com.selroza.data.type.GraphQLFloat
import com.selroza.data.type.GraphQLID
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.Money
import com.selroza.data.type.Order
import com.selroza.data.type.OrderAction
import com.selroza.data.type.PaymentChargeStatusEnum

public object paymentSelections {
  /**
   * Selecting __typename lets the Order fragment apply only when the nested object reports type
   * Order. The order field itself is nullable, so a payment without an order yields null and none
   * of these fields.
   */
  private val __order: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename", 
        type = GraphQLString.type.notNull()
        )
        .build(),
      CompiledFragment.Builder(
        typeCondition = "Order",
        possibleTypes = listOf("Order")
        )
        .selections(orderSelections.__root)
        .build()
  )

  /**
   * Unlike totalCaptured in orderSelections, currency is read together with amount. The whole
   * Money object may still be null.
   */
  private val __capturedAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "currency", 
        type = GraphQLString.type.notNull()
        )
        .build(),
      CompiledField.Builder(
        name = "amount", 
        type = GraphQLFloat.type.notNull()
        )
        .build()
  )

  /**
   * actions is aliased to possibleActions, so the response carries the list under the key
   * possibleActions while the schema field queried stays actions. It is a required list whose
   * items may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id", 
        type = GraphQLID.type.notNull()
        )
        .build(),
      CompiledField.Builder(
        name = "token", 
        type = GraphQLString.type.notNull()
        )
        .build(),
      CompiledField.Builder(
        name = "isActive", 
        type = GraphQLBoolean.type.notNull()
        )
        .build(),
      CompiledField.Builder(
        name = "created", 
        type = DateTime.type.notNull()
        )
        .build(),
      CompiledField.Builder(
        name = "modified", 
        type = DateTime.type.notNull()
        )
        .build(),
      CompiledField.Builder(
        name = "order", 
        type = Order.type
        )
        .selections(__order)
        .build(),
      CompiledField.Builder(
        name = "chargeStatus", 
        type = PaymentChargeStatusEnum.type.notNull()
        )
        .build(),
      CompiledField.Builder(
        name = "paymentMethodType", 
        type = GraphQLString.type.notNull()
        )
        .build(),
      CompiledField.Builder(
        name = "capturedAmount", 
        type = Money.type
        )
        .selections(__capturedAmount)
        .build(),
      CompiledField.Builder(
        name = "actions", 
        type = OrderAction.type.list().notNull()
        )
        .alias("possibleActions")
        .build()
  )
}
