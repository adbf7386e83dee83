/*
 * Describes a fixed GraphQL query for up to 100 level-1 categories sorted by rank ascending, each
 * with its id and its parent's id. An Apollo client sends the document or its id, writes no
 * variables, and decodes the JSON response through the response adapter into the nested Data,
 * Categories, Edge, Node and Parent classes.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetSubcategoryIdsQuery_ResponseAdapter
import com.selroza.data.selections.GetSubcategoryIdsQuerySelections

class GetSubcategoryIdsQuery : Query<GetSubcategoryIdsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The document declares no variables, so nothing is written here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun adapter(): Adapter<Data> = GetSubcategoryIdsQuery_ResponseAdapter.Data.obj()
      

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selroza.data.type.Query.type
  ).selections(GetSubcategoryIdsQuerySelections.__root)
      .build()

  /**
   * Instances carry no state, so any two instances of this class are equal, which matches the
   * class-based hashCode below.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val categories: Categories?
  ) : Query.Data

  data class Categories(
    val edges: List<Edge>
  )

  data class Edge(
    val node: Node
  )

  /**
   * The document selects parent { id }, and parent is nullable here, so callers must allow for a
   * node whose parent comes back null.
   */
  data class Node(
    val id: String,
    val parent: Parent?
  )

  data class Parent(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String = "118c7e6ddc424159d94dce777e84b6f0264d68dc7450599010a35d68ea682d48"

    const val OPERATION_NAME: String = "getSubcategoryIds"

    val OPERATION_DOCUMENT: String =
        """query getSubcategoryIds { categories(first: 100, level: 1, sortBy: { field: RANK direction: ASC } ) { edges { node { id parent { id } } } } }"""
  }
}
