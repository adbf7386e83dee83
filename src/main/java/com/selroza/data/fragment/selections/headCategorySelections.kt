/*
 * Describes the fields read for a top-level category: identity, description, an image, a
 * translation and one page of direct child categories with their own translated names.
 * Sub-selections are private lists declared ahead of __root, which embeds them. The variables size
 * and languageCode are referenced by name and must be defined by any operation that uses this
 * selection.
 */
package com.selroza.data.fragment.selections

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
import com.selroza.data.type.CategoryTranslation
import com.selroza.data.type.GraphQLID
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.Image
import com.selroza.data.type.JSONString

public object headCategorySelections {
  /**
   * The __typename lets the Image fragment be matched against the returned object before
   * imageSelections' fields are applied.
   */
  private val __backgroundImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image", possibleTypes = listOf("Image")
    ).selections(
      selections = imageSelections.__root
    ).build()
  )

  /**
   * The head category's translation asks for name and description, while __translation1 below,
   * used for children, asks only for name; the suffix keeps the two lists apart.
   */
  private val __translation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description", type = JSONString.type
    ).build()
  )

  private val __translation1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name", type = GraphQLString.type
    ).build()
  )

  /**
   * A child node reads the same languageCode variable as the parent, so parent and children are
   * translated into the same language.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "translation", type = CategoryTranslation.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "languageCode",
            value=CompiledVariable("languageCode")
        ).build()
      )
    ).selections(
      selections = __translation1
    ).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node", type = Category.type.notNull()
    ).selections(
      selections = __node
    ).build()
  )

  private val __children: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges", type =
      CategoryCountableEdge.type.notNull().list().notNull()
    ).selections(
      selections = __edges
    ).build()
  )

  /**
   * The children argument first is the literal 100 rather than a variable, and no after cursor is
   * passed, so only the first page of at most 100 direct children is requested; a category with
   * 150 children returns 100 edges. backgroundImage takes the size variable and translation takes
   * languageCode.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description", type = JSONString.type
    ).build(),
    CompiledField.Builder(
      name = "backgroundImage", type = Image.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "size",
            value=CompiledVariable("size")
        ).build()
      )
    ).selections(
      selections = __backgroundImage
    ).build(),
    CompiledField.Builder(
      name = "translation", type = CategoryTranslation.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "languageCode",
            value=CompiledVariable("languageCode")
        ).build()
      )
    ).selections(
      selections = __translation
    ).build(),
    CompiledField.Builder(
      name = "children", type = CategoryCountableConnection.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "first",
            value=100
        ).build()
      )
    ).selections(
      selections = __children
    ).build()
  )
}
