/*
 * Describes, as an Apollo compiled selection tree, what the subcategories-and-products query asks
 * for, so the runtime can read the response and the normalized cache entries for it. Only __root
 * is public. Each private list is the selection set of one field, and a parent holds its child
 * list by reference. Kotlin initializes object properties top to bottom, so each list sits above
 * the list that uses it; moving a parent above its child would embed a null. The tree runs
 * categories, edges, mainCategory, subcategories, edges, node, and then each subcategory's
 * translation and products.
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
import com.selroza.data.type.Category
import com.selroza.data.type.CategoryCountableConnection
import com.selroza.data.type.CategoryCountableEdge
import com.selroza.data.type.CategoryTranslation
import com.selroza.data.type.GraphQLID
import com.selroza.data.type.GraphQLInt
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.PageInfo
import com.selroza.data.type.Product
import com.selroza.data.type.ProductCountableConnection
import com.selroza.data.type.ProductCountableEdge

public object GetSubcategoriesAndProductsQuerySelections {
  /**
   * Selection set of translation: only its nullable name, so a missing name parses as null instead
   * of failing.
   */
  private val __translation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Each product node carries __typename so the runtime can test the Product fragment's type
   * condition before reading the fields defined in productSelections.
   */
  private val __node2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf("Product")
    )
    .selections(productSelections.__root)
    .build()
  )

  private val __edges2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Product.type.notNull()
    )
    .selections(__node2)
    .build()
  )

  /**
   * pageInfo is read through the shared PageInfo fragment, again gated by __typename.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PageInfo",
      possibleTypes = listOf("PageInfo")
    )
    .selections(pageInfoSelections.__root)
    .build()
  )

  /**
   * Products connection of one subcategory: edges and pageInfo are non-null and totalCount may be
   * null. This is the only connection in the query that selects pageInfo, so it is the only one
   * that returns paging data.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = ProductCountableEdge.type.notNull().list().notNull()
    )
    .selections(__edges2)
    .build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    )
    .selections(__pageInfo)
    .build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Each subcategory node. id and name are read under the aliases subId and subName, so the
   * response keys and the parsed model use those names. translation takes the languageCode
   * variable, and products takes the channel and first variables, all filled from the operation's
   * variables when the request is built.
   */
  private val __node1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .alias("subId")
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .alias("subName")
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
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "channel",
        value = CompiledVariable("channel")
      ).build(),
      CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("first")
      ).build()
    ))
    .selections(__products)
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
   * children selects edges but no pageInfo. With first = 100 on the subcategories field, at most
   * 100 subcategories come back per category, and there is no cursor for fetching the rest.
   */
  private val __children: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = CategoryCountableEdge.type.notNull().list().notNull()
    )
    .selections(__edges1)
    .build()
  )

  /**
   * The top category. id, name and children are aliased to mainId, mainName and subcategories. The
   * subcategory limit of 100 is written into the query as a literal rather than passed as a
   * variable.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .alias("mainId")
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .alias("mainName")
    .build(),
    CompiledField.Builder(
      name = "children",
      type = CategoryCountableConnection.type
    )
    .alias("subcategories")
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
   * The edge's node is aliased mainCategory, so the parsed edge exposes it under that key rather
   * than node.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Category.type.notNull()
    )
    .alias("mainCategory")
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
   * Root field: categories filtered by the filter variable. first = 1, level = 0 and sortBy are
   * literals, so at most one top-level category is returned, the first match by rank in ascending
   * order. sortBy is a map that is sent as the input object with field RANK and direction ASC.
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
