/*
 * Describes the fields read for a fulfillment: its required status and its lines, each line
 * pointing at the order line it fulfils, whose fields come from fulfillmentLineSelections through
 * a fragment on OrderLine.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.FulfillmentLine
import com.selroza.data.type.FulfillmentStatus
import com.selroza.data.type.GraphQLInt
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.OrderLine

public object fulfillmentSelections {
  private val __orderLine: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "OrderLine", possibleTypes = listOf("OrderLine")
    ).selections(
      selections = fulfillmentLineSelections.__root
    ).build()
  )

  /**
   * Each line has its own required quantity, separate from the quantity and quantityFulfilled
   * selected inside the OrderLine fragment, so the two counts arrive under different parents.
   */
  private val __lines: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "quantity", type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "orderLine", type = OrderLine.type
    ).selections(
      selections = __orderLine
    ).build()
  )

  /**
   * Neither the lines list nor its elements carry notNull, so both a null list and null entries
   * are allowed.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status", type = FulfillmentStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lines", type = FulfillmentLine.type.list()
    ).selections(
      selections = __lines
    ).build()
  )
}
