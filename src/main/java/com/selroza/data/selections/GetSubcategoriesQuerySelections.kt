/*
 * Selection tree for a query that reads one top-level category with its subcategories, plus
 * product counts at both levels. It uses no aliases, so the response keys are the plain field
 * names. Products are counted here, not listed. The private lists are declared leaf first because
 * Kotlin initializes object properties in order and each parent embeds its child list by
 * reference.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.Category
import com.selroza.data.type.CategoryCountableConnection
import com.selroza.data.type.CategoryCountableEdge
import com.selroza.data.type.CategoryTranslation
import com.selroza.data.type.GraphQLID
import com.selroza.data.type.GraphQLInt
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.ProductCountableConnection

public object GetSubcategoriesQuerySelections {
  /**
   * Product count of the top category. products takes no arguments here, so no channel or page
   * size is sent for it.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type
    )
    .build()
  )

  private val __translation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The same single totalCount selection as __products, kept as a separate list for the
   * subcategory level.
   */
  private val __products1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Each subcategory: its id, its name, a translation chosen by the languageCode variable, and its
   * product count. products is again called without arguments.
   */
  private val __node1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "translation",
      type = CategoryTranslation.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "languageCode",
        value = CompiledVariable("languageCode")
      ).build()
    ))
    .selections(__translation)
    .build(),
    CompiledField.Builder(
      name = "products",
      type = ProductCountableConnection.type
    )
    .selections(__products1)
    .build()
  )

  private val __edges1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Category.type.notNull()
    )
    .selections(__node1)
    .build()
  )

  /**
   * totalCount is selected beside the edges, so the number of children can be compared with the at
   * most 100 edges returned. No pageInfo is selected, so there is no way to page further.
   */
  private val __children: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "edges",
      type = CategoryCountableEdge.type.notNull().list().notNull()
    )
    .selections(__edges1)
    .build()
  )

  /**
   * Top category: its name, its id, its product count, and up to 100 children, with the limit
   * fixed as a literal.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "products",
      type = ProductCountableConnection.type
    )
    .selections(__products)
    .build(),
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
   * The same root as the subcategories-and-products query: the filter variable with the literals
   * first = 1, level = 0 and sortBy RANK ascending, so at most one category comes back.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "categories",
      type = CategoryCountableConnection.type
    )
    .arguments(listOf(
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
        value = 0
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
