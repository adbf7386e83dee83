/*
 * Declares an Apollo GraphQL query that fetches the first level-0 category matching a filter,
 * sorted by rank ascending, with up to 100 children and product counts. The constructor values are
 * written as query variables by the variables adapter. The response adapter parses the reply into
 * the nested Data classes, whose nesting mirrors the selection set in OPERATION_DOCUMENT.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetSubcategoriesQuery_ResponseAdapter
import com.selroza.data.adapter.GetSubcategoriesQuery_VariablesAdapter
import com.selroza.data.selections.GetSubcategoriesQuerySelections
import com.selroza.data.type.CategoryFilterInput
import com.selroza.data.type.LanguageCodeEnum

data class GetSubcategoriesQuery(
  val filter: CategoryFilterInput,
  val languageCode: LanguageCodeEnum,
) : Query<GetSubcategoriesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Both values fill non-null variables ($filter, $languageCode) in the document, so neither can
   * be omitted.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    GetSubcategoriesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetSubcategoriesQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selroza.data.type.Query.type
  ).selections(GetSubcategoriesQuerySelections.__root).build()

  /**
   * categories is nullable, so callers must handle a reply without it.
   */
  data class Data(
    val categories: Categories?,
  ) : Query.Data

  data class Categories(
    val edges: List<Edge>,
  )

  data class Edge(
    val node: Node,
  )

  data class Node(
    val name: String,
    val id: String,
    val products: Products?,
    val children: Children?,
  )

  /**
   * edges holds at most 100 entries because of children(first: 100), while totalCount is a
   * separate server-reported number.
   */
  data class Children(
    val totalCount: Int?,
    val edges: List<Edge1>,
  )

  data class Edge1(
    val node: Node1,
  )

  data class Node1(
    val id: String,
    val name: String,
    val translation: Translation?,
    val products: Products1?,
  )

  /**
   * Both translation and its name are nullable, so callers need a fallback such as Node1.name.
   */
  data class Translation(
    val name: String?,
  )

  data class Products(
    val totalCount: Int?,
  )

  data class Products1(
    val totalCount: Int?,
  )

  companion object {
    const val OPERATION_ID: String =
        "37f9817d315757cb088cc0ddc96517995eb13a3edcc3ae2ebb3d18807b7ee901"

    /**
     * Each ${'$'} yields a literal dollar sign for the GraphQL variable names.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query getSubcategories(${'$'}filter: CategoryFilterInput!, ${'$'}languageCode: LanguageCodeEnum!) { categories(level: 0, filter: ${'$'}filter, first: 1, sortBy: { field: RANK direction: ASC } ) { edges { node { name id products { totalCount } children(first: 100) { totalCount edges { node { id name translation(languageCode: ${'$'}languageCode) { name } products { totalCount } } } } } } } }"

    const val OPERATION_NAME: String = "getSubcategories"
  }
}
