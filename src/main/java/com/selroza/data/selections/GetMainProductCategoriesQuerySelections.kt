/*
 * Describes a query with the same shape as GetHomeCategoriesQuerySelections. It reads a page of
 * level-0 categories sorted by RANK ascending, sized by the first variable, together with the
 * current user. The difference is that each category node uses the headCategorySelections fragment
 * instead of categorySelections. pageInfo is exposed as pageDetails, and edges lead to nodes. The
 * helper lists are declared before the lists that reference them, so none is still null when
 * __root is built during object initialization.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.fragment.selections.headCategorySelections
import com.selroza.data.fragment.selections.pageInfoSelections
import com.selroza.data.fragment.selections.userSelections
import com.selroza.data.type.Category
import com.selroza.data.type.CategoryCountableConnection
import com.selroza.data.type.CategoryCountableEdge
import com.selroza.data.type.GraphQLInt
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.PageInfo
import com.selroza.data.type.User

public object GetMainProductCategoriesQuerySelections {
  /**
   * These fields sit under pageInfo, which __categories aliases to pageDetails, so they are read
   * from that response key. The PageInfo fragment applies when __typename is PageInfo.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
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
   * Each node uses the headCategorySelections fragment, applied only when __typename is Category,
   * so changing that fragment changes what this query returns for every category.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Category",
      possibleTypes = listOf("Category")
    ).selections(headCategorySelections.__root).build()
  )

  /**
   * node is non-null, so a null node makes the edges branch fail to parse instead of being
   * dropped.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Category.type.notNull()
    ).selections(__node).build()
  )

  /**
   * edges, its elements and pageInfo are all non-null, so only totalCount may come back null.
   * Readers must use the pageDetails key, because the alias hides the name pageInfo in the
   * response.
   */
  private val __categories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).alias("pageDetails")
        .selections(__pageInfo)
        .build(),
    CompiledField.Builder(
      name = "edges",
      type =
          CategoryCountableEdge.type.notNull().list().notNull()
    ).selections(__edges).build()
  )

  /**
   * The User fragment fills me only when __typename is User.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(userSelections.__root).build()
  )

  /**
   * Only first comes from variables, while level 0 and the sortBy input object are literals, so
   * the order and depth cannot be changed per call. Without an after argument the query always
   * reads the first page, and the nullable me lets the response parse when no user is returned.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "categories",
      type = CategoryCountableConnection.type
    )
        .arguments(listOf(
      CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("first")
      ).build(),
      CompiledArgument.Builder(
        name = "level",
        value = 0
      ).build(),
      CompiledArgument.Builder(
        name = "sortBy",
        value = mapOf(
          "field" to "RANK",
          "direction" to "ASC"
        )
      ).build()))
        .selections(__categories)
        .build(),
    CompiledField.Builder(
      name = "me",
      type = User.type
    ).selections(__me).build()
  )
}
