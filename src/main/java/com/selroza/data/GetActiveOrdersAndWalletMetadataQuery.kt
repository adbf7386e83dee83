/*
 * Describes one Apollo GraphQL query that reads metadata from the `me` object and from up to
 * `first` of its orders. The Apollo runtime takes the document, id and name from the companion
 * object. It writes `first` through the variables adapter and parses the reply into the nested
 * Data, Me, Orders, Edge and Node classes through the response adapter.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetActiveOrdersAndWalletMetadataQuery_ResponseAdapter
import com.selroza.data.adapter.GetActiveOrdersAndWalletMetadataQuery_VariablesAdapter
import com.selroza.data.fragment.Metadata
import com.selroza.data.selections.GetActiveOrdersAndWalletMetadataQuerySelections

data class GetActiveOrdersAndWalletMetadataQuery(
  val first: Int,
) : Query<GetActiveOrdersAndWalletMetadataQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the single `first` variable as JSON; the document declares it `Int!`, so it is always
   * sent.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetActiveOrdersAndWalletMetadataQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun adapter(): Adapter<Data> = GetActiveOrdersAndWalletMetadataQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selroza.data.type.Query.type
  )
    .selections(GetActiveOrdersAndWalletMetadataQuerySelections.__root)
    .build()

  /**
   * `me` is nullable, so callers must handle a response without it.
   */
  data class Data(
    val me: Me?,
  ) : Query.Data

  data class Me(
    val __typename: String,
    val orders: Orders?,
    val metadata: Metadata,
  )

  data class Edge(
    val node: Node,
  )

  data class Node(
    val __typename: String,
    val metadata: Metadata,
  )

  /**
   * `edges` is a non-null list but may be empty.
   */
  data class Orders(
    val edges: List<Edge>,
  )

  companion object {
    const val OPERATION_ID: String =
        "c12969372de4f38cf00158abdcf6a402e488a7c80cd79f4b2751ad883d783ad7"

    /**
     * Dollar signs are escaped so Kotlin keeps `$first` literally; the metadata fragment is spread
     * both on `me` and on each order node.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getActiveOrdersAndWalletMetadata(\$first: Int!) { me { __typename orders(first: \$first) { edges { node { __typename ...metadata } } } ...metadata } }  fragment metadata on ObjectWithMetadata { metadata { key value } }"

    const val OPERATION_NAME: String = "getActiveOrdersAndWalletMetadata"
  }
}
