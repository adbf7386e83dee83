/*
 * Describes a query that asks only for the products connection's totalCount in a channel. No edges
 * are selected, so no product data is transferred.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.selroza.data.type.GraphQLInt
import com.selroza.data.type.ProductCountableConnection

object GetProductCountForChannelQuerySelections {
  private val productsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * first is still bound from a variable even though no edges are read; totalCount is nullable
   * Int, so callers must handle a missing count.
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
        name = "first",
        value = CompiledVariable("first")
      ).build()))
        .selections(productsSelections)
        .build()
  )
}
