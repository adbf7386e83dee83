/*
 * Describes the result of removing one line from a checkout: checkoutLineDelete takes lineId and
 * token, the latter from the checkoutToken variable, and returns the checkout through the checkout
 * fragment plus checkout errors. Each private list is the body of one field in a later list,
 * ending at the public __root; they must stay in this order because object properties initialize
 * top to bottom.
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
import com.selroza.data.type.CheckoutLineDelete
import com.selroza.data.type.GraphQLString

internal object RemoveCheckoutProductMutationSelections {
  private val __checkout: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Checkout", 
      possibleTypes = listOf("Checkout")
    ).selections(
      selections = checkoutSelections.__root
    ).build()
  )

  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CheckoutError", 
      possibleTypes = listOf("CheckoutError")
    ).selections(
      selections = checkoutErrorSelections.__root
    ).build()
  )

  /**
   * Errors is aliased to errorsList, so the response key is errorsList and parsed data must be
   * read under that name; checkout is nullable while errors is always a non-null list.
   */
  private val __checkoutLineDelete: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkout", 
      type = `Checkout`.type
    ).selections(
      selections = __checkout
    ).build(),
    CompiledField.Builder(
      name = "errors", 
      type = `CheckoutError`.type.notNull().list().notNull()
    ).alias("errorsList"
    ).selections(
      selections = __errors
    ).build()
  )

  /**
   * Both argument values come from variables, so one selection tree serves any line and any
   * checkout.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkoutLineDelete", 
      type = `CheckoutLineDelete`.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "lineId", 
          value = CompiledVariable("lineId")
        ).build(),
        CompiledArgument.Builder(
          name = "token", 
          value = CompiledVariable("checkoutToken")
        ).build()
      )
    ).selections(
      selections = __checkoutLineDelete
    ).build()
  )
}
