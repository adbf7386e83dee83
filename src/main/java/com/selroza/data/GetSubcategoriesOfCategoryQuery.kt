/*
 * Describes the GraphQL query that reads up to 100 direct child categories of the category with
 * categoryId. Each child comes with its background image at the optional size, and with its name
 * and description translated into languageCode. The Apollo runtime uses id, document and name to
 * identify the operation and serializeVariables to send the three variables. It uses adapter and
 * rootField to parse the reply along Data, Category, Children, Edge and Node.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetSubcategoriesOfCategoryQuery_ResponseAdapter
import com.selroza.data.adapter.GetSubcategoriesOfCategoryQuery_VariablesAdapter
import com.selroza.data.selections.GetSubcategoriesOfCategoryQuerySelections
import com.selroza.data.type.LanguageCodeEnum

/**
 * Get subcategories of category
 *
 * @param categoryId categoryId
 * @param size image size
 */
data class GetSubcategoriesOfCategoryQuery(
  val categoryId: String,
  val size: Optional<Int> = Optional.Absent,
  val languageCode: LanguageCodeEnum,
) : Query<GetSubcategoriesOfCategoryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // size is Optional, so Absent and Present(null) reach the variables adapter as distinct
    // values; the document declares $size as a nullable Int, while categoryId and languageCode are
    // required.
    GetSubcategoriesOfCategoryQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetSubcategoriesOfCategoryQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selroza.data.type.Query.type
  )
    .selections(GetSubcategoriesOfCategoryQuerySelections.__root)
    .build()

  /**
   * An unknown id and a missing children connection give null at different levels, category here
   * and children inside Category, while edges is a non-null list.
   */
  data class Data(
    val category: Category?,
  ) : Query.Data

  data class Category(
    val children: Children?,
  )

  data class Children(
    val edges: List<Edge>,
  )

  data class Edge(
    val node: Node,
  )

  /**
   * The fragment type is fully qualified because, inside this class, Category names the nested
   * response class; __typename is selected next to the fragment that fills it.
   */
  data class Node(
    val __typename: String,
    val category: com.selroza.data.fragment.Category,
  )

  companion object {
    const val OPERATION_ID: String =
        "3fcead89bff7d4d43e6bb7113d8237d14fc3f6b2f0255796f5b501305e63ecc3"

    /**
     * children(first: 100) selects no cursor, so at most the first 100 children come back; the
     * image fragment reads url twice, the second time under the alias description.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query getSubcategoriesOfCategory(${'$'}categoryId: ID!, ${'$'}size: Int, ${'$'}languageCode: LanguageCodeEnum!) { category(id: ${'$'}categoryId) { children(first: 100) { edges { node { __typename ...category } } } } }  fragment image on Image { url description: url }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment category on Category { __typename id name description backgroundImage(size: ${'$'}size) { __typename ...image } translation(languageCode: ${'$'}languageCode) { name description } ...metadata }"

    const val OPERATION_NAME: String = "getSubcategoriesOfCategory"
  }
}
