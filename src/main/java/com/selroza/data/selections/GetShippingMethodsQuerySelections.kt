/*
 * Describes, as compiled selections for Apollo's runtime, a query for the shipping methods
 * available to one checkout, chosen by the token variable. The tree runs from __root to checkout
 * to availableShippingMethods, with each item filled by the ShippingMethod fragment. Lists are
 * declared innermost first because an object's initializers run in order.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.fragment.selections.shippingMethodSelections
import com.selroza.data.type.Checkout
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.ShippingMethod

public object GetShippingMethodsQuerySelections {
  /**
   * __typename with each method lets the ShippingMethod fragment's type condition be matched.
   */
  private val __availableShippingMethods: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShippingMethod",
      possibleTypes = listOf("ShippingMethod")
    ).selections(shippingMethodSelections.__root).build()
  )

  /**
   * The list itself is non-null but its items are nullable. checkout above it is nullable, so the
   * list is only guaranteed when a checkout is returned.
   */
  private val __checkout: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "availableShippingMethods",
      type = ShippingMethod.type.list().notNull()
    ).selections(__availableShippingMethods).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkout",
      type = Checkout.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    )).selections(__checkout).build()
  )
}
