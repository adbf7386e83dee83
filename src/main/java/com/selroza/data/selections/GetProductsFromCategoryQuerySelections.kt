/*
 * Describes, as compiled selections for Apollo's runtime, a query that lists the products of given
 * categories. __root holds one products field whose edges each carry a node filled by the Product
 * fragment. The private lists are declared innermost first because an object's initializers run in
 * order.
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
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.Product
import com.selroza.data.type.ProductCountableConnection
import com.selroza.data.type.ProductCountableEdge

public object GetProductsFromCategoryQuerySelections {
  /**
   * __typename is asked for with each node so the Product fragment's type condition can be
   * matched.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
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
   * Only edges are selected, with no cursor, pageInfo or totalCount, so the query yields a single
   * page and offers no way to continue past it.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = ProductCountableEdge.type.notNull().list().notNull()
    ).selections(__edges).build()
  )

  /**
   * filter is an input-object literal whose categories entry is bound to the categoriesId
   * variable, and the variable's value is placed under that key at request time. first is the only
   * paging argument.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "products",
      type = ProductCountableConnection.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = mapOf<String, Any?>("categories" to CompiledVariable("categoriesId"))
      ).build(),
      CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("first")
      ).build()
    )).selections(__products).build()
  )
}
