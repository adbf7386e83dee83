/*
 * Describes the response tree of a mutation that changes the lines of a checkout identified by its
 * token. The root field passes the line input and token variables. Its payload returns the
 * checkout and a list of checkout errors, each expanded through a shared fragment after __typename
 * so Apollo can match the concrete type. The nested lists precede __root because object properties
 * initialize in declaration order.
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
import com.selroza.data.fragment.selections.checkoutSelections
import com.selroza.data.type.Checkout
import com.selroza.data.type.CheckoutError
import com.selroza.data.type.CheckoutLinesUpdate
import com.selroza.data.type.GraphQLString

object UpdateCheckoutProductMutationSelections {
  private val __checkout: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Checkout",
      possibleTypes = listOf("Checkout")
    )
        .selections(checkoutSelections.__root)
        .build()
  )

  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CheckoutError",
      possibleTypes = listOf("CheckoutError")
    )
        .selections(checkoutErrorSelections.__root)
        .build()
  )

  /**
   * checkout may be null, but errors is a non-null list of non-null items. Its alias, errorsList,
   * is the key under which the parsed field appears.
   */
  private val __checkoutLinesUpdate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkout",
      type = Checkout.type
    )
        .selections(__checkout)
        .build(),
    CompiledField.Builder(
      name = "errors",
      type = CheckoutError.type.notNull().list().notNull()
    )
        .alias("errorsList")
        .selections(__errors)
        .build()
  )

  /**
   * Schema argument names differ from the variable names here: lines reads checkoutLineInput and
   * token reads checkoutToken. Each variable name must match one the operation declares, or the
   * argument resolves to no value.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkoutLinesUpdate",
      type = CheckoutLinesUpdate.type
    )
        .arguments(listOf(
          CompiledArgument.Builder(
            name = "lines",
            value = CompiledVariable("checkoutLineInput")
          ).build(),
          CompiledArgument.Builder(
            name = "token",
            value = CompiledVariable("checkoutToken")
          ).build()
        ))
        .selections(__checkoutLinesUpdate)
        .build()
  )
}
