/*
 * Describes the field tree of a paged product query as nested lists of compiled selections, in the
 * form Apollo's runtime walks when it reads or writes a response. __root is the only public value.
 * Each private list is the selection set of one field and is attached to its parent with
 * selections(), so the tree reads bottom-up from __category to __root. A list must stay declared
 * before any list that uses it, because an object's initializers run top to bottom and a later
 * property would not yet be set. The root asks for one product page bound to the query's
 * variables, plus a second, aliased products field that supplies a count for another channel.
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

public object GetProductsForSubcategoriesQuerySelections {
  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * __typename is fetched beside the Product fragment so the fragment's type condition can be
   * matched against the returned type. The category id is requested here on top of the fields that
   * productSelections brings.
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
   * Each edge yields a non-null node and a non-null cursor, which is the kind of value the root's
   * after argument takes to continue paging.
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

  /**
   * pageInfo's fields come only from the PageInfo fragment; __typename is added for the same
   * fragment matching as on each node.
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
   * edges is a non-null list of non-null items, so an empty page arrives as an empty list rather
   * than null; totalCount is nullable and pageInfo is not.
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
   * Only the count is read from the aliased second field, so none of its products are requested or
   * parsed.
   */
  private val __products1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The first products field passes all five variables straight through: after, channel, filter,
   * first and sortBy. The second is aliased channelProducts so that both fields fit in one
   * response object under different keys. It takes specificChannel with first fixed at 1 and no
   * filter, and yields only that channel's totalCount.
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
    ).alias("channelProducts").arguments(listOf(
      CompiledArgument.Builder(
        name = "channel",
        value = CompiledVariable("specificChannel")
      ).build(),
      CompiledArgument.Builder(
        name = "first",
        value = 1
      ).build()
    )).selections(__products1).build()
  )
}
