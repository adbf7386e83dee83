/*
 * Selection tree for listing level-one categories, each with its own id and its parent's id, which
 * pairs every subcategory with the category above it. The query takes no variables: first = 100,
 * level = 1 and sortBy RANK ascending are all literals. The private lists are declared leaf first
 * because object properties initialize in order.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.Category
import com.selroza.data.type.CategoryCountableConnection
import com.selroza.data.type.CategoryCountableEdge
import com.selroza.data.type.GraphQLID

public object GetSubcategoryIdsQuerySelections {
  private val __parent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * parent is nullable, so a category without a parent parses with null in that field.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "parent",
      type = Category.type
    )
    .selections(__parent)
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

  private val __categories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = CategoryCountableEdge.type.notNull().list().notNull()
    )
    .selections(__edges)
    .build()
  )

  /**
   * Asks for at most 100 categories. With no pageInfo selected, there is no cursor for reading
   * past them.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "categories",
      type = CategoryCountableConnection.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "first",
        value = 100
      ).build(),
      CompiledArgument.Builder(
        name = "level",
        value = 1
      ).build(),
      CompiledArgument.Builder(
        name = "sortBy",
        value = mapOf<String, Any?>(
          "field" to "RANK",
          "direction" to "ASC"
        )
      ).build()
    ))
    .selections(__categories)
    .build()
  )
}
