/*
 * Declares an Apollo GraphQL query that takes a page size `first` and fetches the metadata
 * key/value pairs of the current user's first orders. The variables adapter writes `first` when
 * the request is built. The response adapter parses the reply into the nested Data, Me, Orders,
 * Edge and Node classes. Because this is a data class, two queries with the same `first` are
 * equal.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetUserOrdersMetasQuery_ResponseAdapter
import com.selroza.data.adapter.GetUserOrdersMetasQuery_VariablesAdapter
import com.selroza.data.fragment.Metadata
import com.selroza.data.selections.GetUserOrdersMetasQuerySelections

data class GetUserOrdersMetasQuery(
  val first: Int,
) : Query<GetUserOrdersMetasQuery.Data> {
  companion object {
    const val OPERATION_ID: String =
        "7292811cf3181d1090662c69758946415bc34c154e67a69dd558ee7400deb101"

    /**
     * The ${'$'} escapes put a literal dollar sign into the string, so $first reaches GraphQL as a
     * variable and Kotlin does not treat it as string interpolation.
     */
    val OPERATION_DOCUMENT: String =
        "query getUserOrdersMetas(${'$'}first: Int!) { me { orders(first: ${'$'}first) { edges { node { __typename ...metadata } } } } }  fragment metadata on ObjectWithMetadata { metadata { key value } }"

    const val OPERATION_NAME: String = "getUserOrdersMetas"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes `first` as the value of the Int! variable declared in the document.
    GetUserOrdersMetasQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetUserOrdersMetasQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selroza.data.type.Query.type
  )
  .selections(selections = GetUserOrdersMetasQuerySelections.__root)
  .build()

  /**
   * `me` and `orders` may be null, while `edges` and each `node` are non-null types.
   */
  data class Data(
    val me: Me?,
  ) : Query.Data

  data class Me(
    val orders: Orders?,
  )

  data class Orders(
    val edges: List<Edge>,
  )

  data class Edge(
    val node: Node,
  )

  /**
   * The metadata fragment is declared on ObjectWithMetadata, and each node stores its key/value
   * list as one Metadata value.
   */
  data class Node(
    val __typename: String,
    val metadata: Metadata,
  )
}
