/*
 * Describes a query that walks three levels of the category tree: categories at a given level, a
 * page of child categories under each, and a page of products under each child. The top page size
 * comes from first and the nested ones from childrenFirst2 and productsFirst3, while the sort
 * order is fixed in the query as rank ascending. No fragments are used, so every field is listed
 * inline. Lists are declared from the deepest leaf upward because object properties initialize in
 * textual order and each parent captures its children at that moment.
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
import com.selroza.data.type.Date
import com.selroza.data.type.GraphQLBoolean
import com.selroza.data.type.GraphQLID
import com.selroza.data.type.GraphQLInt
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.Image
import com.selroza.data.type.JSONString
import com.selroza.data.type.Product
import com.selroza.data.type.ProductCountableConnection
import com.selroza.data.type.ProductCountableEdge

object GetAllCategoriesDetailsQuerySelections {
  /**
   * A thumbnail, when present, always has a non-null url, while its alt text may be null.
   */
  private val __thumbnail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "alt",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Product leaf fields: only name and id are non-null, so description, isAvailable,
   * availableForPurchase and thumbnail may each be missing and have to be handled separately by
   * consumers.
   */
  private val __node2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = JSONString.type
    ).build(),
    CompiledField.Builder(
      name = "isAvailable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "availableForPurchase",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "thumbnail",
      type = Image.type
    ).selections(
      selections = __thumbnail
    ).build()
  )

  private val __edges2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Product.type.notNull()
    ).selections(
      selections = __node2
    ).build()
  )

  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = ProductCountableEdge.type.notNull().list().notNull()
    ).selections(
      selections = __edges2
    ).build()
  )

  /**
   * Child category fields: level is a non-null Int, and products is paged by productsFirst3; with
   * childrenFirst2 = 5 and productsFirst3 = 4, one top category can bring back up to 5 children
   * and 20 products.
   */
  private val __node1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "level",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "products",
      type = ProductCountableConnection.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "first",
          value = CompiledVariable("productsFirst3")
        ).build()
      )
    ).selections(
      selections = __products
    ).build()
  )

  private val __edges1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Category.type.notNull()
    ).selections(
      selections = __node1
    ).build()
  )

  private val __children: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = CategoryCountableEdge.type.notNull().list().notNull()
    ).selections(
      selections = __edges1
    ).build()
  )

  /**
   * The top category node selects its children page, sized by childrenFirst2, together with its
   * own name and id.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "children",
      type = CategoryCountableConnection.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "first",
          value = CompiledVariable("childrenFirst2")
        ).build()
      )
    ).selections(
      selections = __children
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The category node is aliased to completeCategoryDetails, so each edge exposes it under that
   * key instead of node.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Category.type.notNull()
    ).alias("completeCategoryDetails")
    .selections(
      selections = __node
    ).build()
  )

  private val __categories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = CategoryCountableEdge.type.notNull().list().notNull()
    ).selections(
      selections = __edges
    ).build()
  )

  /**
   * sortBy is a literal input object rather than a variable, so callers cannot change the ordering
   * without editing this selection; level picks which depth of the tree is listed.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "categories",
      type = CategoryCountableConnection.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "first",
          value = CompiledVariable("first")
        ).build(),
        CompiledArgument.Builder(
          name = "level",
          value = CompiledVariable("level")
        ).build(),
        CompiledArgument.Builder(
          name = "sortBy",
          value = mapOf("field" to "RANK", "direction" to "ASC")
        ).build()
      )
    ).selections(
      selections = __categories
    ).build()
  )
}
