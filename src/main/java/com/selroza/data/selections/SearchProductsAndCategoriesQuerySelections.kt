/*
 * Lists, as Apollo compiled selections, the fields of one request that searches products and
 * categories together. __root has two top-level fields, products and categories, each a paged
 * connection with totalCount, page info aliased pageDetails, and edges whose nodes are filled by
 * shared fragment selections. The categories branch uses its own lists suffixed 1, identical in
 * shape to the product ones except that its node fragment targets Category. All nested lists come
 * before __root since object properties initialize in declaration order.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.fragment.selections.categorySelections
import com.selroza.data.fragment.selections.pageInfoSelections
import com.selroza.data.fragment.selections.productSelections
import com.selroza.data.type.Category
import com.selroza.data.type.CategoryCountableConnection
import com.selroza.data.type.CategoryCountableEdge
import com.selroza.data.type.GraphQLInt
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.PageInfo
import com.selroza.data.type.Product
import com.selroza.data.type.ProductCountableConnection
import com.selroza.data.type.ProductCountableEdge

object SearchProductsAndCategoriesQuerySelections {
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

  /**
   * Product nodes pair __typename with productSelections so the fragment applies only when the
   * returned type is Product.
   */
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

  private val __edges = listOf(
      CompiledField.Builder(
          name = "node",
          type = Product.type.notNull()
      ).selections(__node).build()
  )

  /**
   * totalCount is nullable; pageInfo, the edges list and each edge's node are required.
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
   * Same fields as __pageInfo, kept as a separate list for the categories branch.
   */
  private val __pageInfo1 = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "PageInfo",
          possibleTypes = listOf("PageInfo")
      ).selections(pageInfoSelections.__root).build()
  )

  /**
   * Category nodes reuse categorySelections, as the categories-only search does.
   */
  private val __node1 = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Category",
          possibleTypes = listOf("Category")
      ).selections(categorySelections.__root).build()
  )

  private val __edges1 = listOf(
      CompiledField.Builder(
          name = "node",
          type = Category.type.notNull()
      ).selections(__node1).build()
  )

  /**
   * categories mirrors the products connection; its arguments, set in __root, place searchQuery
   * inside a filter object, cap the count with maxCategories and always sort by RANK ascending.
   */
  private val __categories = listOf(
      CompiledField.Builder(
          name = "totalCount",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "pageInfo",
          type = PageInfo.type.notNull()
      ).alias("pageDetails").selections(__pageInfo1).build(),
      CompiledField.Builder(
          name = "edges",
          type = CategoryCountableEdge.type.notNull().list().notNull()
      ).selections(__edges1).build()
  )

  /**
   * products takes channel and filter straight from variables of the same names, but its first
   * argument is bound to the variable maxProducts, so the operation must declare maxProducts
   * rather than first.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "products",
          type = ProductCountableConnection.type
      ).arguments(listOf(
          CompiledArgument.Builder("channel", CompiledVariable("channel")).build(),
          CompiledArgument.Builder("filter", CompiledVariable("filter")).build(),
          CompiledArgument.Builder("first", CompiledVariable("maxProducts")).build()
      )).selections(__products).build(),
      CompiledField.Builder(
          name = "categories",
          type = CategoryCountableConnection.type
      ).arguments(listOf(
          CompiledArgument.Builder("filter", mapOf(
            "search" to CompiledVariable("searchQuery")
            )
  ).build(),
          CompiledArgument.Builder("first", CompiledVariable("maxCategories")).build(),
          CompiledArgument.Builder("sortBy", mapOf(
            "field" to "RANK",
            "direction" to "ASC"
            )
  ).build()
      )).selections(__categories).build()
  )
}
