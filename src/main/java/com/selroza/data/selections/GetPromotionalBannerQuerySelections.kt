/*
 * Describes, as compiled selections for Apollo's runtime, a query for the first collections of a
 * channel. __root's collections field leads through edges to each node, whose fields come from the
 * collectionInfoSelections fragment. Lists are declared innermost first, since an object's
 * initializers run in order and each parent refers to its children.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.fragment.selections.collectionInfoSelections
import com.selroza.data.type.Collection
import com.selroza.data.type.CollectionCountableConnection
import com.selroza.data.type.CollectionCountableEdge
import com.selroza.data.type.GraphQLString

public object GetPromotionalBannerQuerySelections {
  /**
   * __typename beside the Collection fragment lets its type condition be matched against the
   * returned type.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Collection",
      possibleTypes = listOf("Collection")
    ).selections(collectionInfoSelections.__root).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Collection.type.notNull()
    ).selections(__node).build()
  )

  /**
   * Only edges are read, as a non-null list of non-null edges with no cursor or pageInfo, so just
   * one page is fetched.
   */
  private val __collections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = CollectionCountableEdge.type.notNull().list().notNull()
    ).selections(__edges).build()
  )

  /**
   * channel and first are passed through from the query's variables unchanged, and the collections
   * field itself is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collections",
      type = CollectionCountableConnection.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "channel",
        value = CompiledVariable("channel")
      ).build(),
      CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("first")
      ).build()
    )).selections(__collections).build()
  )
}
