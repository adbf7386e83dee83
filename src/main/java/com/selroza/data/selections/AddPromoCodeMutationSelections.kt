/*
 * Builds the selection tree for the checkoutAddPromoCode mutation: the root field takes a checkout
 * id and a promo code and selects the resulting checkout and its errors. Each object field narrows
 * through a two-entry list, __typename followed by a fragment spread whose fields come from
 * checkoutSelections or checkoutErrorSelections. Changes to what a checkout or an error contains
 * therefore belong in those fragments.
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
import com.selroza.data.type.CheckoutAddPromoCode
import com.selroza.data.type.CheckoutError
import com.selroza.data.type.GraphQLString

object AddPromoCodeMutationSelections {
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
   * The response keys are checkout and errorsList. The alias renames errors, whose type
   * [CheckoutError!]! allows an empty list but neither a null list nor null entries.
   */
  private val __checkoutAddPromoCode: List<CompiledSelection> = listOf(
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
   * Both arguments read variables of the same name, checkoutId and promoCode.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkoutAddPromoCode",
      type = CheckoutAddPromoCode.type
    )
        .arguments(listOf(
          CompiledArgument.Builder(
            name = "checkoutId",
            value = CompiledVariable("checkoutId")
          ).build(),
          CompiledArgument.Builder(
            name = "promoCode",
            value = CompiledVariable("promoCode")
          ).build()))
        .selections(__checkoutAddPromoCode).build()
  )
}
