/*
 * Lists, as Apollo compiled selections, the fields the checkoutRemovePromoCode mutation requests,
 * so the runtime can walk its response field by field. __root nests __checkoutRemovePromoCode,
 * which nests __checkout and __errors; each of those pairs __typename with a fragment whose fields
 * come from the shared fragment selections. The nested lists sit above __root because object
 * properties initialize top to bottom, and reading one before its initializer has run would yield
 * null.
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
import com.selroza.data.type.CheckoutRemovePromoCode
import com.selroza.data.type.GraphQLString

object RemovePromoCodeMutationSelections {
  private val __checkout = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Checkout",
          possibleTypes = listOf("Checkout")
      ).selections(checkoutSelections.__root).build()
  )

  private val __errors = listOf(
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
   * checkout may come back null; errors is a non-null list of non-null items, read from the
   * response under the alias errorsList instead of errors.
   */
  private val __checkoutRemovePromoCode = listOf(
      CompiledField.Builder(
          name = "checkout",
          type = Checkout.type
      ).selections(__checkout).build(),
      CompiledField.Builder(
          name = "errors",
          type = CheckoutError.type.notNull().list().notNull()
      ).alias("errorsList").selections(__errors).build()
  )

  /**
   * Both arguments take the operation variables of the same names when the mutation runs.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "checkoutRemovePromoCode",
          type = CheckoutRemovePromoCode.type
      ).arguments(listOf(
          CompiledArgument.Builder("checkoutId", CompiledVariable("checkoutId")).build(),
          CompiledArgument.Builder("promoCode", CompiledVariable("promoCode")).build()
      )).selections(__checkoutRemovePromoCode).build()
  )
}
