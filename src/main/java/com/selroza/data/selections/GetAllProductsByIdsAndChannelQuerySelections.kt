/*
 * Describes a query that fetches the same products field twice under different aliases:
 * allProducts with the channel argument fixed to the literal all, and availableProducts with the
 * channel taken from a variable. Both use the same filter variable and a fixed page size of 100,
 * and each returns edges of product nodes plus totalCount. Every node selects __typename and id
 * next to the shared product fragment, so both result sets are parsed the same way.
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
import com.selroza.data.type.GraphQLID
import com.selroza.data.type.GraphQLInt
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.Product
import com.selroza.data.type.ProductCountableConnection
import com.selroza.data.type.ProductCountableEdge

object GetAllProductsByIdsAndChannelQuerySelections {
  /**
   * Node selection for allProducts; __node1 below repeats the same three entries for
   * availableProducts, and editing one without the other makes the two result sets differ in
   * shape.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf("Product")
    ).selections(
      selections = productSelections.__root
    ).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Product.type.notNull()
    ).selections(
      selections = __node
    ).build()
  )

  /**
   * totalCount is nullable and sits beside the edges list capped by first = 100; if it reports
   * 250, edges still holds at most 100 nodes, so a caller can see the page was cut short.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = ProductCountableEdge.type.notNull().list().notNull()
    ).selections(
      selections = __edges
    ).build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type
    ).build()
  )

  private val __node1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf("Product")
    ).selections(
      selections = productSelections.__root
    ).build()
  )

  private val __edges1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Product.type.notNull()
    ).selections(
      selections = __node1
    ).build()
  )

  private val __products1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = ProductCountableEdge.type.notNull().list().notNull()
    ).selections(
      selections = __edges1
    ).build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The aliases are needed because GraphQL does not allow the same field to be selected twice
   * under one response key with different arguments, and here the channel argument differs between
   * the two.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "products",
      type = ProductCountableConnection.type
    ).alias("allProducts")
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "channel",
          value = "all"
        ).build(),
        CompiledArgument.Builder(
          name = "filter",
          value = CompiledVariable("filter")
        ).build(),
        CompiledArgument.Builder(
          name = "first",
          value = 100
        ).build()
      )
    ).selections(
      selections = __products
    ).build(),
    CompiledField.Builder(
      name = "products",
      type = ProductCountableConnection.type
    ).alias("availableProducts")
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "channel",
          value = CompiledVariable("channel")
        ).build(),
        CompiledArgument.Builder(
          name = "filter",
          value = CompiledVariable("filter")
        ).build(),
        CompiledArgument.Builder(
          name = "first",
          value = 100
        ).build()
      )
    ).selections(
      selections = __products1
    ).build()
  )
}
