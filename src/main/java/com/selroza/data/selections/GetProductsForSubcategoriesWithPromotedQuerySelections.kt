/*
 * Describes, as compiled selections for Apollo's runtime, a query that fetches three products
 * fields at once. These are a page bound to the caller's paging variables, an aliased promoted
 * list, and an aliased one-item request on another channel that is used for its count. Each field
 * gets its own chain of private selection lists, and the suffixes 1 and 2 only keep the property
 * names apart. The promoted chain, from __category1 to __products1, has the same shape as the main
 * one. Lists must be declared before the ones that use them, because an object's initializers run
 * in order. __root is the one public value, and the other lists exist only to build it.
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
import com.selroza.data.type.GraphQLID
import com.selroza.data.type.GraphQLInt
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.PageInfo
import com.selroza.data.type.Product
import com.selroza.data.type.ProductCountableConnection
import com.selroza.data.type.ProductCountableEdge

public object GetProductsForSubcategoriesWithPromotedQuerySelections {
  /**
   * Only the id of each product's category is asked for, next to the fields the Product fragment
   * brings.
   */
  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * __typename is fetched with every node so the Product fragment's type condition can be matched
   * against the concrete type.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = Category.type
    ).selections(__category).build(),
    CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf("Product")
    ).selections(productSelections.__root).build()
  )

  /**
   * node and cursor are both non-null on each edge, and the cursor is the kind of value the main
   * field's after variable accepts.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Product.type.notNull()
    ).selections(__node).build(),
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type.notNull()
    ).build()
  )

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
   * edges is a non-null list of non-null items, so an empty result comes back as an empty list;
   * totalCount is nullable and pageInfo is non-null.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = ProductCountableEdge.type.notNull().list().notNull()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build()
  )

  /**
   * This list has the same content as __category but is a separate object, so editing one does not
   * alter the other field's tree.
   */
  private val __category1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __node1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = Category.type
    ).selections(__category1).build(),
    CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf("Product")
    ).selections(productSelections.__root).build()
  )

  private val __edges1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Product.type.notNull()
    ).selections(__node1).build(),
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __pageInfo1: List<CompiledSelection> = listOf(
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
   * The promoted field reads the same edges, totalCount and pageInfo as the main page, through its
   * own node, edge and pageInfo lists.
   */
  private val __products1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = ProductCountableEdge.type.notNull().list().notNull()
    ).selections(__edges1).build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo1).build()
  )

  /**
   * Only totalCount is requested from the channelProducts alias, so no product data is parsed for
   * it.
   */
  private val __products2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Three products fields share one response under different keys: the unaliased page, promoted
   * and channelProducts. promoted reuses channel and sortBy from the main page but swaps filter
   * for promotedFilter. It passes no after and fixes first at 100, so it reads only the first page
   * of up to 100 items, whatever page the main field is on. channelProducts uses specificChannel
   * with first fixed at 1 and sets no filter or sort.
   */
  public val __root: List<CompiledSelection> = listOf(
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
        name = "filter",
        value = CompiledVariable("filter")
      ).build(),
      CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("first")
      ).build(),
      CompiledArgument.Builder(
        name = "sortBy",
        value = CompiledVariable("sortBy")
      ).build()
    )).selections(__products).build(),
    CompiledField.Builder(
      name = "products",
      type = ProductCountableConnection.type
    ).alias("promoted").arguments(listOf(
      CompiledArgument.Builder(
        name = "channel",
        value = CompiledVariable("channel")
      ).build(),
      CompiledArgument.Builder(
        name = "filter",
        value = CompiledVariable("promotedFilter")
      ).build(),
      CompiledArgument.Builder(
        name = "first",
        value = 100
      ).build(),
      CompiledArgument.Builder(
        name = "sortBy",
        value = CompiledVariable("sortBy")
      ).build()
    )).selections(__products1).build(),
    CompiledField.Builder(
      name = "products",
      type = ProductCountableConnection.type
    ).alias("channelProducts").arguments(listOf(
      CompiledArgument.Builder(
        name = "channel",
        value = CompiledVariable("specificChannel")
      ).build(),
      CompiledArgument.Builder(
        name = "first",
        value = 1
      ).build()
    )).selections(__products2).build()
  )
}
