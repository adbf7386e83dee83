/*
 * Walks the current user's orders down to product ids: me, then orders(first: $first), then edges,
 * node, lines, variant, product and id, with pageInfo and totalCount on the orders connection.
 * Each private list is one level of that path and is nested into the list declared below it,
 * ending in __root. Only the product id is selected, so callers that need product details must
 * load them through another query. Declaration order matters because the object initializes its
 * properties top to bottom.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.GraphQLID
import com.selroza.data.type.GraphQLInt
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.Order
import com.selroza.data.type.OrderCountableConnection
import com.selroza.data.type.OrderCountableEdge
import com.selroza.data.type.OrderLine
import com.selroza.data.type.PageInfo
import com.selroza.data.type.Product
import com.selroza.data.type.ProductVariant
import com.selroza.data.type.User

object GetPreviouslyOrderedProductsIdsQuerySelections {
  private val productSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val variantSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "product",
      type = Product.type.notNull()
    ).selections(productSelections)
        .build()
  )

  /**
   * variant is a nullable ProductVariant, so a line can carry no product id at all and readers
   * must skip it.
   */
  private val lineSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "variant",
      type = ProductVariant.type
    ).selections(variantSelections)
        .build()
  )

  /**
   * lines is typed [OrderLine]!: the list itself is required but any item in it may be null.
   */
  private val nodeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lines",
      type = OrderLine.type.list().notNull()
    ).selections(lineSelections)
        .build()
  )

  private val edgeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Order.type.notNull()
    ).selections(nodeSelections)
        .build()
  )

  private val pageInfoFieldSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PageInfo",
      possibleTypes = listOf("PageInfo")
    ).selections(com.selroza.data.fragment.selections.pageInfoSelections.__root)
        .build()
  )

  /**
   * first limits orders, not products. With first = 10 and three lines per order, up to 30 ids
   * come back, and nothing in this tree drops repeats when one product appears in several orders.
   */
  private val ordersSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type =
      OrderCountableEdge.type.notNull().list().notNull()
    ).selections(edgeSelections)
        .build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(pageInfoFieldSelections)
        .build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The orders connection takes only first here, so the same leading orders are returned on every
   * call with a given value.
   */
  private val meSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orders",
      type = OrderCountableConnection.type
    ).arguments(listOf(
        CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("first")
      ).build()))
        .selections(ordersSelections)
        .build()
  )

  /**
   * me is a nullable User, so the whole result can be null and must be checked before orders are
   * read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type
    ).selections(meSelections)
        .build()
  )
}
