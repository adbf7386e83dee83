/*
 * Lists, as Apollo compiled selections, the fields of a paged categories search: totalCount, page
 * info and a list of edges, each edge holding one Category node. __root carries the arguments and
 * nests __categories, which reaches __pageInfo and, through __edges, __node; those two pair
 * __typename with shared fragment selections. The lists are declared bottom-up because each object
 * property is initialized in order and must exist before a later one reads it.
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
import com.selroza.data.type.Category
import com.selroza.data.type.CategoryCountableConnection
import com.selroza.data.type.CategoryCountableEdge
import com.selroza.data.type.GraphQLInt
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.PageInfo

object SearchCategoriesQuerySelections {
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
          typeCondition = "Category",
          possibleTypes = listOf("Category")
      ).selections(categorySelections.__root).build()
  )

  /**
   * Each edge selects only its node, and that node is declared non-null.
   */
  private val __edges = listOf(
      CompiledField.Builder(
          name = "node",
          type = Category.type.notNull()
      ).selections(__node).build()
  )

  /**
   * totalCount may be null, while pageInfo and edges may not; pageInfo is read from the response
   * under the alias pageDetails.
   */
  private val __categories = listOf(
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
          type = CategoryCountableEdge.type.notNull().list().notNull()
      ).selections(__edges).build()
  )

  /**
   * filter is an object literal with the searchQuery variable nested inside it, while sortBy is
   * fixed at field RANK, direction ASC, so callers supply only the search text and first.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "categories",
          type = CategoryCountableConnection.type
      ).arguments(listOf(
          CompiledArgument.Builder("filter", mapOf(
            "search" to CompiledVariable("searchQuery")
            )
  ).build(),
          CompiledArgument.Builder("first", CompiledVariable("first")).build(),
          CompiledArgument.Builder("sortBy", mapOf(
            "field" to "RANK",
            "direction" to "ASC"
            )
  ).build()
      )).selections(__categories).build()
  )
}
