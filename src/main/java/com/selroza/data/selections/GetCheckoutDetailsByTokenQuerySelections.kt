/*
 * Describes a query with two independent root fields. One is a checkout looked up by the
 * checkoutToken variable and expanded through the Checkout fragment. The other is a product count
 * for the channel variable. __checkout and __products are declared before __root, because object
 * properties initialize in source order and __root reads both while it is being built.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.selroza.data.fragment.selections.checkoutSelections
import com.selroza.data.type.Checkout
import com.selroza.data.type.GraphQLInt
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.ProductCountableConnection

public object GetCheckoutDetailsByTokenQuerySelections {
  /**
   * __typename comes before the fragment, so the Checkout fragment's fields apply only when the
   * returned type is Checkout.
   */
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
   * Only the count is selected, so the connection contributes a single nullable integer and no
   * product data.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * checkout and products are both nullable types, so a null in one does not make the other fail
   * to parse, and the caller must supply both checkoutToken and channel. products passes first as
   * 1, the smallest page, because no edges are read anyway.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkout",
      type = Checkout.type
    )
        .arguments(listOf(
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("checkoutToken")
      ).build()))
        .selections(__checkout)
        .build(),
    CompiledField.Builder(
      name = "products",
      type = ProductCountableConnection.type
    )
        .arguments(listOf(
      CompiledArgument.Builder(
        name = "channel",
        value = CompiledVariable("channel")
      ).build(),
      CompiledArgument.Builder(
        name = "first",
        value = 1
      ).build()))
        .selections(__products)
        .build()
  )
}
