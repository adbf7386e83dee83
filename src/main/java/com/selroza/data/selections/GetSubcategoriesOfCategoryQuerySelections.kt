/*
 * Selection tree for fetching the direct child categories of one category, which is looked up by
 * the categoryId variable. Each child is read through the shared Category fragment, so the fields
 * it yields are the ones categorySelections defines. The private lists are declared leaf first
 * because object properties initialize in order and each list embeds the one above it.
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
import com.selroza.data.type.Category
import com.selroza.data.type.CategoryCountableConnection
import com.selroza.data.type.CategoryCountableEdge
import com.selroza.data.type.GraphQLString

public object GetSubcategoriesOfCategoryQuerySelections {
  /**
   * __typename lets the runtime check that each node is a Category before applying the fragment.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Category",
      possibleTypes = listOf("Category")
    )
    .selections(categorySelections.__root)
    .build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Category.type.notNull()
    )
    .selections(__node)
    .build()
  )

  private val __children: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = CategoryCountableEdge.type.notNull().list().notNull()
    )
    .selections(__edges)
    .build()
  )

  /**
   * Asks for up to 100 children. No pageInfo or totalCount is selected, so any children beyond the
   * first 100 cannot be reached from this query.
   */
  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "children",
      type = CategoryCountableConnection.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "first",
        value = 100
      ).build()
    ))
    .selections(__children)
    .build()
  )

  /**
   * category is nullable, so the parsed result can hold null in place of the category.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "category",
      type = Category.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("categoryId")
      ).build()
    ))
    .selections(__category)
    .build()
  )
}
