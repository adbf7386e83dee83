/*
 * Describes the shape of a query that fetches one product in a channel, returning __typename plus
 * the fields of the shared product fragment. productSelections is declared before __root so it is
 * initialized when __root is built.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.Product

object GetProductByIdQuerySelections {
  /**
   * __typename lets the response's type be checked against the Product fragment's possibleTypes
   * before its fields are read.
   */
  private val productSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf("Product")
    ).selections(com.selroza.data.fragment.selections.productSelections.__root)
        .build()
  )

  /**
   * The id argument is bound to the productId variable and channel to channel; product is
   * nullable, so an unmatched id yields null rather than an error.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "product",
      type = Product.type
    ).arguments(listOf(
        CompiledArgument.Builder(
        name = "channel",
        value = CompiledVariable("channel")
      ).build(), CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("productId")
      ).build()))
        .selections(productSelections)
        .build()
  )
}
