/*
 * Describes the shape of a query that loads products in a channel matching a filter, returning
 * each product's __typename and the fields of the shared product fragment through products, edges
 * and node. The lists nest innermost first, ending in __root, because the object's initializers
 * run in declaration order.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.Product
import com.selroza.data.type.ProductCountableConnection
import com.selroza.data.type.ProductCountableEdge

object GetProductsByIdsQuerySelections {
  private val nodeSelections: List<CompiledSelection> = listOf(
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

  private val edgeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Product.type.notNull()
    ).selections(nodeSelections)
        .build()
  )

  /**
   * Only edges are selected, with no pageInfo or totalCount, so a caller cannot tell from this
   * result whether more products matched.
   */
  private val productsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type =
      ProductCountableEdge.type.notNull().list().notNull()
    ).selections(edgeSelections)
        .build()
  )

  /**
   * first is the literal 100, so at most 100 products come back per request. If the filter matches
   * 150 products, only 100 are returned, and this query offers no cursor to reach the other 50.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "products",
      type = ProductCountableConnection.type
    ).arguments(listOf(
        CompiledArgument.Builder(
        name = "channel",
        value = CompiledVariable("channel")
      ).build(), CompiledArgument.Builder(
        name = "filter",
        value = CompiledVariable("filter")
      ).build(), CompiledArgument.Builder(
        name = "first",
        value = 100
      ).build()))
        .selections(productsSelections)
        .build()
  )
}
