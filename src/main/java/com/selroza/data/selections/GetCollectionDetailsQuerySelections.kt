/*
 * Describes a query that returns one collection, chosen by the collectionId variable within the
 * channel variable, together with a product count taken in a second channel named by
 * specificChannel. The collection branch expands through the Collection fragment in __collection.
 * The count branch selects only totalCount from __products. Both helper lists are declared above
 * __root so they are already set when __root is built.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.selroza.data.fragment.selections.collectionSelections
import com.selroza.data.type.Collection
import com.selroza.data.type.GraphQLInt
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.ProductCountableConnection

public object GetCollectionDetailsQuerySelections {
  /**
   * __typename is selected beside the fragment, so the Collection fragment applies only when the
   * returned type is Collection.
   */
  private val __collection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Collection",
      possibleTypes = listOf("Collection")
    ).selections(collectionSelections.__root).build()
  )

  /**
   * Only the nullable totalCount is read, so the page size of 1 set in __root brings back no
   * product fields.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The products field is aliased to channelProducts, so its data sits under that key in the
   * response and must be read from there. channel and specificChannel are separate variables, so
   * the collection and the count may refer to the same channel or to different ones. Both root
   * fields are nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collection",
      type = Collection.type
    )
        .arguments(listOf(
      CompiledArgument.Builder(
        name = "channel",
        value = CompiledVariable("channel")
      ).build(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("collectionId")
      ).build()))
        .selections(__collection)
        .build(),
    CompiledField.Builder(
      name = "products",
      type = ProductCountableConnection.type
    ).alias("channelProducts")
        .arguments(listOf(
      CompiledArgument.Builder(
        name = "channel",
        value = CompiledVariable("specificChannel")
      ).build(),
      CompiledArgument.Builder(
        name = "first",
        value = 1
      ).build()))
        .selections(__products)
        .build()
  )
}
