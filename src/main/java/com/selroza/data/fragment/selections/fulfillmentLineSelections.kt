/*
 * Describes the fields read for a fulfilled order line: the ordered and fulfilled quantities, both
 * required, and the product behind the line's variant, resolved through productSelections. The
 * private lists are declared before __root because it embeds them.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.GraphQLInt
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.Product
import com.selroza.data.type.ProductVariant

public object fulfillmentLineSelections {
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Product", possibleTypes = listOf("Product")
    ).selections(
      selections = productSelections.__root
    ).build()
  )

  /**
   * The variant itself may be null, but when present its product must be non-null and is matched
   * by __typename against the Product fragment in __product.
   */
  private val __variant: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "product", type = Product.type.notNull()
    ).selections(
      selections = __product
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "quantity", type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "quantityFulfilled", type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "variant", type = ProductVariant.type
    ).selections(
      selections = __variant
    ).build()
  )
}
