/*
 * Describes the shape of a query that pages through the products of a single top-level category:
 * categories(filter, first: 1, level: 1, sortBy RANK ASC), then edges, then node (aliased
 * subcategory), then products(after, channel, first), then product edges, pageInfo and totalCount.
 * Each private list is one level of that tree and is nested into the list declared below it,
 * ending in __root, the only public member, which Apollo reads as the query's shape. Product and
 * page-info fields come from shared fragment selections rather than being listed here.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.Category
import com.selroza.data.type.CategoryCountableConnection
import com.selroza.data.type.CategoryCountableEdge
import com.selroza.data.type.GraphQLInt
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.PageInfo
import com.selroza.data.type.Product
import com.selroza.data.type.ProductCountableConnection
import com.selroza.data.type.ProductCountableEdge

object GetMoreProductsQuerySelections {
  /**
   * The __typename field sits beside the Product fragment so the response's concrete type can be
   * matched against possibleTypes before the fragment's fields are read.
   */
  private val productNodeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf("Product")
    ).selections(com.selroza.data.fragment.selections.productSelections.__root)
        .build()
  )

  /**
   * Kotlin runs object property initializers in declaration order, so each list must be declared
   * above the list that nests it; moving productNodeSelections below this one would hand null to
   * selections().
   */
  private val productEdgeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Product.type.notNull()
    ).selections(productNodeSelections)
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
   * Edges are typed [ProductCountableEdge!]!, a required list with required items; totalCount is
   * the only nullable field at this level, and pageInfo arrives alongside each page of edges.
   */
  private val productsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type =
      ProductCountableEdge.type.notNull().list().notNull()
    ).selections(productEdgeSelections)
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
   * after, channel and first are all variables, so fetching another page means re-running the
   * query with new values while the category part of the tree stays fixed.
   */
  private val subcategorySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "products",
      type = ProductCountableConnection.type
    ).arguments(listOf(
        CompiledArgument.Builder(
        name = "after",
        value = CompiledVariable("after")
      ).build(),
        CompiledArgument.Builder(
        name = "channel",
        value = CompiledVariable("channel")
      ).build(),
        CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("first")
      ).build()))
        .selections(productsSelections)
        .build()
  )

  /**
   * The alias makes the response key subcategory while the server still resolves the node field,
   * so parsed data and cache records read this object under subcategory.
   */
  private val categoryEdgeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Category.type.notNull()
    ).alias("subcategory")
        .selections(subcategorySelections)
        .build()
  )

  private val categoriesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type =
      CategoryCountableEdge.type.notNull().list().notNull()
    ).selections(categoryEdgeSelections)
        .build()
  )

  /**
   * first: 1 and level: 1 are literals, so at most one category comes back: the top-level one that
   * sorts first by RANK ascending among those matching $filter. The sortBy map is sent as an input
   * object with exactly those two entries.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "categories",
      type = CategoryCountableConnection.type
    ).arguments(listOf(
        CompiledArgument.Builder(
        name = "filter",
        value = CompiledVariable("filter")
      ).build(),
        CompiledArgument.Builder(
        name = "first",
        value = 1
      ).build(),
        CompiledArgument.Builder(
        name = "level",
        value = 1
      ).build(),
        CompiledArgument.Builder(
        name = "sortBy",
        value = mapOf<String, String?>("field" to "RANK","direction" to "ASC")
      ).build()))
        .selections(categoriesSelections)
        .build()
  )
}
