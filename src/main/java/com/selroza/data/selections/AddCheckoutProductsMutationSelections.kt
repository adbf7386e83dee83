/*
 * Builds the selection tree for the checkoutLinesAdd mutation, which takes lines and token
 * arguments and selects a checkout plus a list of errors. Data flows from __root down through
 * __checkoutLinesAdd to __checkout and __errors, and each of those pairs __typename with a shared
 * fragment's fields (checkoutSelections, checkoutErrorSelections). The private lists sit above
 * __root because object properties initialize in declaration order, and a list referenced before
 * its own initializer would still be null.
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
import com.selroza.data.type.CheckoutLinesAdd
import com.selroza.data.type.GraphQLString

object AddCheckoutProductsMutationSelections {
  private val __checkout: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Checkout",
      possibleTypes = listOf("Checkout")
    ).selections(checkoutSelections.__root).build()
  )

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

  /**
   * errors is a required list of required CheckoutError items, returned under the alias
   * errorsList.
   */
  private val __checkoutLinesAdd: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkout",
      type = Checkout.type
    ).selections(__checkout).build(),
    CompiledField.Builder(
      name = "errors",
      type = CheckoutError.type.notNull().list().notNull()
    ).alias("errorsList")
        .selections(__errors).build()
  )

  /**
   * Argument and variable names differ here: lines reads checkoutLineInput and token reads
   * checkoutToken, so renaming either variable must be matched in the operation.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkoutLinesAdd",
      type = CheckoutLinesAdd.type
    )
        .arguments(listOf(
          CompiledArgument.Builder(
            name = "lines",
            value = CompiledVariable("checkoutLineInput")
          ).build(),
          CompiledArgument.Builder(
            name = "token",
            value = CompiledVariable("checkoutToken")
          ).build()))
        .selections(__checkoutLinesAdd).build()
  )
}
