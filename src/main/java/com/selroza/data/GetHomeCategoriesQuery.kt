/*
 * Defines an Apollo Kotlin GraphQL query that fetches top-level categories with paging details,
 * plus the signed-in user. The constructor values become the query variables, which
 * serializeVariables writes through the variables adapter. The response is read by adapter() into
 * the nested Data classes, which mirror the selections in OPERATION_DOCUMENT. rootField()
 * describes the same selection tree, starting at the Query type.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetHomeCategoriesQuery_ResponseAdapter
import com.selroza.data.adapter.GetHomeCategoriesQuery_VariablesAdapter
import com.selroza.data.fragment.Category
import com.selroza.data.fragment.PageInfo
import com.selroza.data.fragment.User
import com.selroza.data.selections.GetHomeCategoriesQuerySelections
import com.selroza.data.type.LanguageCodeEnum

/**
 * size is Optional, so a caller can leave it absent instead of sending null; it sizes each
 * category's backgroundImage. languageCode chooses which translation is returned.
 */
data class GetHomeCategoriesQuery(
  val first: Int,
  val size: Optional<Int?> = Optional.Absent,
  val languageCode: LanguageCodeEnum,
) : Query<GetHomeCategoriesQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetHomeCategoriesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetHomeCategoriesQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as Query, so Apollo walks the response with the same
   * selections that the generated selections object lists.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selroza.data.type.Query.type
  )
  .selections(GetHomeCategoriesQuerySelections.__root)
  .build()

  /**
   * * categories
   *   * totalCount
   *   * pageDetails
   *   * edges
   *       * node
   * *  me
   */
  data class Data(
    val categories: Categories?,
    val me: Me?,
  ) : Query.Data

  data class Categories(
    val totalCount: Int?,
    val pageDetails: PageDetails,
    val edges: List<Edge>,
  )

  data class Edge(
    val node: Node,
  )

  /**
   * Node holds both __typename and the Category fragment because the document asks for __typename
   * before spreading ...category.
   */
  data class Node(
    val __typename: String,
    val category: Category,
  )

  data class PageDetails(
    val __typename: String,
    val pageInfo: PageInfo,
  )

  data class Me(
    val __typename: String,
    val user: User,
  )

  companion object {
    /**
     * id() returns this fixed string to identify the operation.
     */
    const val OPERATION_ID: String = "589d0a1b21c3c05e7085e809479df0eb4d5a777cb895d200dd298b12ad08a5bc"

    /**
     * The categories call fixes level 0 and a RANK ASC sort, so only the number of items is set by
     * a variable.
     */
    val OPERATION_DOCUMENT: String =
        "query getHomeCategories(\$first: Int!, \$size: Int, \$languageCode: LanguageCodeEnum!) { categories(first: \$first, level: 0, sortBy: { field: RANK direction: ASC } ) { totalCount pageDetails: pageInfo { __typename ...pageInfo } edges { node { __typename ...category } } } me { __typename ...user } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment image on Image { url description: url }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment category on Category { __typename id name description backgroundImage(size: \$size) { __typename ...image } translation(languageCode: \$languageCode) { name description } ...metadata }  fragment address on Address { id firstName lastName streetAddress1 streetAddress2 companyName city cityArea country { code country } countryArea phone }  fragment user on User { id firstName lastName languageCode email isActive addresses { __typename ...address } }"

    const val OPERATION_NAME: String = "getHomeCategories"
  }
}
