/*
 * Describes, as Apollo compiled selections, a query that asks for up to 100 products in the "all"
 * channel that match the filter variable. The lists nest from the leaf up: __node sits inside
 * __edges, __edges inside __products, and __products under the products field in __root. Kotlin
 * initializes object properties in declaration order, so each private list must be declared above
 * the list that references it, or that reference would be null. Only __root is public, and parsing
 * walks it from the top down to match response fields.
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

public object GetAllProductsByIdsQuerySelections {
  /**
   * Each node selects __typename and id beside the Product fragment, and the fragment's fields
   * apply only when __typename equals Product.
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
    ).selections(productSelections.__root).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Product.type.notNull()
    ).selections(__node).build()
  )

  /**
   * edges is a non-null list of non-null edges, so only totalCount may come back null.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = ProductCountableEdge.type.notNull().list().notNull()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The page size is fixed at 100 and there is no cursor argument, so one call returns at most the
   * first 100 matches even when totalCount is larger; only filter is read from variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "products",
      type = ProductCountableConnection.type
    )
        .arguments(listOf(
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
      ).build()))
        .selections(__products)
        .build()
  )
}
