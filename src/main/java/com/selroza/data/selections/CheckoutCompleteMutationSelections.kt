/*
 * Builds the selection tree for a checkoutComplete mutation that passes both a checkout id and a
 * token and reads back errors and an order. The path runs from __root to __checkoutComplete, then
 * to __errors or __order. Each of those two lists selects __typename and spreads
 * checkoutErrorSelections or orderSelections.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.fragment.selections.checkoutErrorSelections
import com.selroza.data.fragment.selections.orderSelections
import com.selroza.data.type.CheckoutComplete
import com.selroza.data.type.CheckoutError
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.Order

object CheckoutCompleteMutationSelections {
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CheckoutError",
      possibleTypes = listOf("CheckoutError")
    ).selections(checkoutErrorSelections.__root).build()
  )

  private val __order: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Order",
      possibleTypes = listOf("Order")
    ).selections(orderSelections.__root).build()
  )

  /**
   * Unlike CompleteCheckoutMutationSelections, which targets the same field, errors carries no
   * alias here, so its data sits under the response key errors; the list is non-null and so are
   * its items.
   */
  private val __checkoutComplete: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = CheckoutError.type.notNull().list().notNull()
    ).selections(__errors).build(),
    CompiledField.Builder(
      name = "order",
      type = Order.type
    ).selections(__order).build()
  )

  /**
   * checkoutId and token are each bound to a variable with the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkoutComplete",
      type = CheckoutComplete.type
    )
        .arguments(listOf(
          CompiledArgument.Builder(
            name = "checkoutId",
            value = CompiledVariable("checkoutId")
          ).build(),
          CompiledArgument.Builder(
            name = "token",
            value = CompiledVariable("token")
          ).build()))
        .selections(__checkoutComplete).build()
  )
}
