/*
 * Builds a second selection tree for the checkoutComplete field, this one sending only a checkout
 * id and reading errors under the errorsList alias together with the order. Control passes from
 * __root into __checkoutComplete and then into __errors and __order, each of which combines
 * __typename with a shared fragment's selections.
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

object CompleteCheckoutMutationSelections {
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
   * With the alias, the errors data is read under errorsList; the type still requires a non-null
   * list with no null entries.
   */
  private val __checkoutComplete: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = CheckoutError.type.notNull().list().notNull()
    ).alias("errorsList")
        .selections(__errors).build(),
    CompiledField.Builder(
      name = "order",
      type = Order.type
    ).selections(__order).build()
  )

  /**
   * The argument checkoutId takes its value from a variable spelled checkoutID, with an upper-case
   * D, so the operation's variable must use that exact spelling; no token argument is sent.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkoutComplete",
      type = CheckoutComplete.type
    )
        .arguments(listOf(
          CompiledArgument.Builder(
            name = "checkoutId",
            value = CompiledVariable("checkoutID")
          ).build()))
        .selections(__checkoutComplete).build()
  )
}
