/*
 * Builds the selection tree for the paged orders query of the signed-in user: me, then orders with
 * the after and first variables, then the order nodes on each edge, page info and a total count.
 * The order and page-info fields come from fragment selections rather than being listed here.
 * Lists nest from the leaves up to the public __root, and each child list must appear above its
 * parent because object properties initialize in declaration order.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.fragment.selections.orderSelections
import com.selroza.data.fragment.selections.pageInfoSelections
import com.selroza.data.type.GraphQLInt
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.Order
import com.selroza.data.type.OrderCountableConnection
import com.selroza.data.type.OrderCountableEdge
import com.selroza.data.type.PageInfo
import com.selroza.data.type.User

internal object GetUserOrdersQuerySelections {
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Order", 
      possibleTypes = listOf("Order")
    ).selections(
      selections = orderSelections.__root
    ).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node", 
      type = `Order`.type.notNull()
    ).selections(
      selections = __node
    ).build()
  )

  /**
   * PageInfo is requested as __typename plus a fragment whose only possible type is PageInfo, so
   * the fragment fields always apply to it.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PageInfo", 
      possibleTypes = listOf("PageInfo")
    ).selections(
      selections = pageInfoSelections.__root
    ).build()
  )

  /**
   * Edges is a non-null list of non-null edges, so a page with no orders arrives as an empty list
   * rather than null; totalCount is the only nullable field at this level.
   */
  private val __orders: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges", 
      type = `OrderCountableEdge`.type.notNull().list().notNull()
    ).selections(
      selections = __edges
    ).build(),
    CompiledField.Builder(
      name = "pageInfo", 
      type = `PageInfo`.type.notNull()
    ).selections(
      selections = __pageInfo
    ).build(),
    CompiledField.Builder(
      name = "totalCount", 
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Each argument takes its value from the operation variable of the same name when the query
   * runs, so one selection tree serves every page size and position.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orders", 
      type = `OrderCountableConnection`.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "after", 
          value = CompiledVariable("after")
        ).build(),
        CompiledArgument.Builder(
          name = "first", 
          value = CompiledVariable("first")
        ).build()
      )
    ).selections(
      selections = __orders
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me", 
      type = `User`.type
    ).selections(
      selections = __me
    ).build()
  )
}
