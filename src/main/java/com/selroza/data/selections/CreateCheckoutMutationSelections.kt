/*
 * Builds the selection tree for the checkoutCreate mutation. Its single input argument is fed from
 * the checkoutCreateInput variable, and its result exposes errors and a checkout. __root refers to
 * __checkoutCreate, which refers to __errors and __checkout; each of these lists pairs __typename
 * with a fragment spread restricted to one possible type.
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
import com.selroza.data.type.CheckoutCreate
import com.selroza.data.type.CheckoutError
import com.selroza.data.type.GraphQLString

object CreateCheckoutMutationSelections {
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

  /**
   * errors is listed first and aliased errorsList; under its type [CheckoutError!]! the list
   * itself and each element are non-null.
   */
  private val __checkoutCreate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = CheckoutError.type.notNull().list().notNull()
    ).alias("errorsList")
        .selections(__errors).build(),
    CompiledField.Builder(
      name = "checkout",
      type = Checkout.type
    ).selections(__checkout).build()
  )

  /**
   * The argument is called input but the variable is checkoutCreateInput, so both names must stay
   * in step with the operation's variable definitions.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkoutCreate",
      type = CheckoutCreate.type
    )
        .arguments(listOf(
          CompiledArgument.Builder(
            name = "input",
            value = CompiledVariable("checkoutCreateInput")
          ).build()))
        .selections(__checkoutCreate).build()
  )
}
