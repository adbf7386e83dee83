/*
 * Describes a query that starts at a checkout found by the token variable and follows each of its
 * lines to the line's variant and then to that variant's product. The product fields come from the
 * Product fragment. The lists nest from the inside out: __product under __variant, under __lines,
 * under __checkout, under __root. Each list is declared before the list that uses it, so object
 * initialization never reads a null. Nothing is selected along the path except the next hop, so
 * the only data returned is product data.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.fragment.selections.productSelections
import com.selroza.data.type.Checkout
import com.selroza.data.type.CheckoutLine
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.Product
import com.selroza.data.type.ProductVariant

public object GetCheckoutProductQuerySelections {
  /**
   * The Product fragment applies only when __typename matches Product.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf("Product")
    ).selections(productSelections.__root).build()
  )

  private val __variant: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "product",
      type = Product.type.notNull()
    ).selections(__product).build()
  )

  private val __lines: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "variant",
      type = ProductVariant.type.notNull()
    ).selections(__variant).build()
  )

  /**
   * list() wraps the element type without notNull, so both a null lines list and null entries
   * inside it are accepted, while each line's variant and each variant's product must be non-null.
   */
  private val __checkout: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lines",
      type = CheckoutLine.type.list()
    ).selections(__lines).build()
  )

  /**
   * checkout is nullable, so a response with no checkout stops at the root and no line data is
   * parsed.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkout",
      type = Checkout.type
    )
        .arguments(listOf(
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()))
        .selections(__checkout)
        .build()
  )
}
