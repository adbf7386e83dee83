/*
 * Describes one GraphQL query for Apollo Kotlin that fetches the top-level product categories and
 * the current user. The constructor holds the query variables, serializeVariables writes them out
 * through the variables adapter, and document() supplies the query text they belong to. adapter()
 * parses the response JSON into Data, whose nested classes wrap the headCategory, pageInfo and
 * user fragments. rootField() describes the same selection tree, rooted at the "data" field.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetMainProductCategoriesQuery_ResponseAdapter
import com.selroza.data.adapter.GetMainProductCategoriesQuery_VariablesAdapter
import com.selroza.data.fragment.HeadCategory
import com.selroza.data.fragment.PageInfo
import com.selroza.data.fragment.User
import com.selroza.data.selections.GetMainProductCategoriesQuerySelections
import com.selroza.data.type.LanguageCodeEnum

/**
 * first sets the page size of the categories list; size reaches only backgroundImage(size:) in the
 * headCategory fragment; languageCode picks the translations for both the categories and their
 * children.
 */
data class GetMainProductCategoriesQuery(
  val first: Int,
  val size: Optional<Int> = Optional.Absent,
  val languageCode: LanguageCodeEnum
) : Query<GetMainProductCategoriesQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes first, size and languageCode as the JSON variables object that goes with document().
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetMainProductCategoriesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetMainProductCategoriesQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selroza.data.type.Query.type
  )
      .selections(GetMainProductCategoriesQuerySelections.__root).build()

  /**
   * Both root fields are nullable here, so the response can carry categories without me, or the
   * reverse.
   */
  public data class Data(
    val categories: Categories?,
    public val me: Me?) : Query.Data

  /**
   * pageDetails holds the pageInfo field under an alias, and totalCount may be null even when
   * edges is present.
   */
  public data class Categories(
    val totalCount: Int?,
    val pageDetails: PageDetails,
    val edges: List<Edge>
  )

  public data class Edge(
    val node: Node
  )

  /**
   * __typename is selected next to each fragment spread so the fragment can be matched to its type
   * condition.
   */
  public data class Node(
    public val __typename: String,
    public val headCategory: HeadCategory
  )

  public data class Me(
    public val __typename: String,
    public val user: User
  )

  public data class PageDetails(
    public val __typename: String,
    public val pageInfo: PageInfo
  )

  public companion object {
    public const val OPERATION_ID: String = "72ede5c7d089e0be13f9ff9fe0199867ff741e69167f6c1556ca87490e05842a"

    /**
     * ${'$'} emits a literal dollar sign for each GraphQL variable; level 0, RANK ascending order
     * and the limit of 100 children are fixed in the text.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query getMainProductCategories(${'$'}first: Int!, ${'$'}size: Int, ${'$'}languageCode: LanguageCodeEnum!) { categories(first: ${'$'}first, level: 0, sortBy: { field: RANK direction: ASC } ) { totalCount pageDetails: pageInfo { __typename ...pageInfo } edges { node { __typename ...headCategory } } } me { __typename ...user } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment image on Image { url description: url }  fragment headCategory on Category { id name description backgroundImage(size: ${'$'}size) { __typename ...image } translation(languageCode: ${'$'}languageCode) { name description } children(first: 100) { edges { node { id name translation(languageCode: ${'$'}languageCode) { name } } } } }  fragment address on Address { id firstName lastName streetAddress1 streetAddress2 companyName city cityArea country { code country } countryArea phone }  fragment user on User { id firstName lastName languageCode email isActive addresses { __typename ...address } }"

    public const val OPERATION_NAME: String = "getMainProductCategories"
  }
}
