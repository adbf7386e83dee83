/*
 * Describes the shape of a query that loads one order by its token, taken from the orderToken
 * variable. The order's fields come from OrderLineSelections spread on Order, and its errors,
 * aliased errorsList, are read through the shared order-error fragment. The lists are declared
 * innermost first because the object's initializers run top to bottom and each list reads the one
 * above it.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.fragment.selections.OrderLineSelections
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.Order
import com.selroza.data.type.OrderError

object GetOrderDetailsQuerySelections {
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
   * errors is a required list of required OrderError items; the alias errorsList is the key it
   * appears under in the response and parsed data.
   */
  private val orderByTokenSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Order",
      possibleTypes = listOf("Order")
    ).selections(OrderLineSelections.__root)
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
   * Order.type is not wrapped in notNull(), so a null orderByToken is a valid response and callers
   * must handle it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orderByToken",
      type = Order.type
    ).arguments(listOf(
        CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("orderToken")
      ).build()))
        .selections(orderByTokenSelections)
        .build()
  )
}
