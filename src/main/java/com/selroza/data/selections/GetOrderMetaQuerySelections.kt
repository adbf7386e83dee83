/*
 * Describes the shape of a query that loads one order's metadata fields by token. orderByToken
 * selects __typename, the orderMetaSelections fragment spread on Order and the order's errors
 * aliased errorsList, read through the shared order-error fragment. Inner lists come first in the
 * object so each is initialized before the list that nests it.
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
import com.selroza.data.type.Order
import com.selroza.data.type.OrderError

object GetOrderMetaQuerySelections {
  private val errorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "OrderError",
      possibleTypes = listOf("OrderError")
    ).selections(com.selroza.data.fragment.selections.orderErrorSelections.__root)
        .build()
  )

  /**
   * The Order fragment applies only when __typename is Order, the single entry in possibleTypes.
   */
  private val orderByTokenSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Order",
      possibleTypes = listOf("Order")
    ).selections(com.selroza.data.fragment.selections.orderMetaSelections.__root)
        .build(),
    CompiledField.Builder(
      name = "errors",
      type =
      OrderError.type.notNull().list().notNull()
    ).alias("errorsList")
        .selections(errorSelections)
        .build()
  )

  /**
   * This query binds its token argument to a variable named token, not orderToken as in the other
   * order queries, so the variables map must use the key token.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orderByToken",
      type = Order.type
    ).arguments(listOf(
        CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()))
        .selections(orderByTokenSelections)
        .build()
  )
}
