/*
 * Lists, as Apollo compiled selections, the fields of a paged product search. __root passes after,
 * channel, filter and first through from variables of the same names and nests __products, which
 * selects totalCount, pageInfo and edges; __pageInfo and __node each pair __typename with a shared
 * fragment. Each nested list is declared before the list that reads it, since object properties
 * initialize top to bottom, and a list read too early would be null.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.fragment.selections.pageInfoSelections
import com.selroza.data.fragment.selections.productSelections
import com.selroza.data.type.GraphQLInt
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.PageInfo
import com.selroza.data.type.Product
import com.selroza.data.type.ProductCountableConnection
import com.selroza.data.type.ProductCountableEdge

object SearchProductsQuerySelections {
  private val __pageInfo = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "PageInfo",
          possibleTypes = listOf("PageInfo")
      ).selections(pageInfoSelections.__root).build()
  )

  private val __node = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Product",
          possibleTypes = listOf("Product")
      ).selections(productSelections.__root).build()
  )

  /**
   * Only node is selected per edge, and it is declared non-null, so a null node does not fit the
   * declared type.
   */
  private val __edges = listOf(
      CompiledField.Builder(
          name = "node",
          type = Product.type.notNull()
      ).selections(__node).build()
  )

  /**
   * pageInfo comes back under the alias pageDetails, so response readers must use that key;
   * totalCount alone may be null.
   */
  private val __products = listOf(
      CompiledField.Builder(
          name = "totalCount",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "pageInfo",
          type = PageInfo.type.notNull()
      ).alias("pageDetails").selections(__pageInfo).build(),
      CompiledField.Builder(
          name = "edges",
          type = ProductCountableEdge.type.notNull().list().notNull()
      ).selections(__edges).build()
  )

  /**
   * With after and first both taken from variables, the same selection serves any page of results,
   * the caller choosing where to start and how many to fetch.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "products",
          type = ProductCountableConnection.type
      ).arguments(listOf(
          CompiledArgument.Builder("after", CompiledVariable("after")).build(),
          CompiledArgument.Builder("channel", CompiledVariable("channel")).build(),
          CompiledArgument.Builder("filter", CompiledVariable("filter")).build(),
          CompiledArgument.Builder("first", CompiledVariable("first")).build()
      )).selections(__products).build()
  )
}
