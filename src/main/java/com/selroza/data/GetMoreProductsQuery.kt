/*
 * Builds and decodes one GraphQL query that fetches a page of products from the first category, by
 * ascending rank, that is level 1 and matches a filter. Each instance carries that query's
 * variables. serializeVariables passes the instance to the variables adapter. adapter() returns
 * the response adapter that produces the nested Data tree. id, document and name all come from the
 * companion constants.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetMoreProductsQuery_ResponseAdapter
import com.selroza.data.adapter.GetMoreProductsQuery_VariablesAdapter
import com.selroza.data.fragment.Product
import com.selroza.data.selections.GetMoreProductsQuerySelections
import com.selroza.data.type.CategoryFilterInput
import com.selroza.data.type.CountryCode
import com.selroza.data.type.LanguageCodeEnum

/**
 * size defaults to Optional.Absent, so callers may leave it unset. It is the only variable the
 * document declares without "!", meaning it is nullable there, and it only sets the thumbnail
 * size.
 */
data class GetMoreProductsQuery(
    val filter: CategoryFilterInput,
    val after: String,
    val first: Int,
    val channel: String,
    val countrycode: CountryCode,
    val size: Optional<Int?> = Optional.Absent,
    val languageCode: LanguageCodeEnum
) : Query<GetMoreProductsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      GetMoreProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetMoreProductsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data", typed as the schema's Query, and carries the generated
   * selection tree that mirrors OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.selroza.data.type.Query.type
  )
      .selections(GetMoreProductsQuerySelections.__root)
      .build()

  data class Data(
    val categories: Categories?
  ) : Query.Data

  /**
   * The document requests categories with first: 1, so this list holds at most one edge.
   */
  data class Categories(
    val edges: List<Edge>
  )

  /**
   * subcategory is the document's alias for the category edge's node field.
   */
  data class Edge(
    val subcategory: Subcategory
  )

  data class Subcategory(
    val products: Products?
  )

  /**
   * products takes first and after from the variables. Passing pageInfo's end cursor as the next
   * instance's after moves forward one page.
   */
  data class Products(
    val edges: List<Edge1>,
    val pageInfo: PageInfo,
    val totalCount: Int?
  )

  data class Edge1(
    val node: Node
  )

  /**
   * The response keeps __typename beside the product fragment, which is decoded into the shared
   * Product fragment class.
   */
  data class Node(
    val __typename: String,
    val product: Product
  )

  data class PageInfo(
    val __typename: String,
    val pageInfo: com.selroza.data.fragment.PageInfo
  )

  companion object {
    const val OPERATION_ID: String =
        "965be2a4dfbe26860fa887f8003f9b433918da9821bbc842c0ada969f4b1f3cf"

    /**
     * ${'$'} writes a literal dollar sign so Kotlin does not treat the GraphQL variable names as
     * string templates. level: 1, first: 1 and the RANK sort are fixed in this text and cannot be
     * set as variables.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getMoreProducts(${'$'}filter: CategoryFilterInput!, ${'$'}after: String!, ${'$'}first: Int!, ${'$'}channel: String!, ${'$'}countrycode: CountryCode!, ${'$'}size: Int, ${'$'}languageCode: LanguageCodeEnum!) { categories(filter: ${'$'}filter, level: 1, first: 1, sortBy: { field: RANK direction: ASC } ) { edges { subcategory: node { products(channel: ${'$'}channel, first: ${'$'}first, after: ${'$'}after) { edges { node { __typename ...product } } pageInfo { __typename ...pageInfo } totalCount } } } } }  fragment weight on Weight { unit value }  fragment image on Image { url description: url }  fragment price on TaxedMoney { net { currency amount } }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment product on Product { __typename id name description weight { __typename ...weight } thumbnail(size: ${'$'}size) { __typename ...image } defaultVariant { id sku quantityAvailable pricing(address: { country: ${'$'}countrycode } ) { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } } category { __typename id name translation(languageCode: ${'$'}languageCode) { name description } ...metadata parent { __typename id ...metadata } } translation(languageCode: ${'$'}languageCode) { name description } attributes { attribute { slug } values { boolean name reference } } ...metadata media { id url } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }"

    const val OPERATION_NAME: String = "getMoreProducts"
  }
}
