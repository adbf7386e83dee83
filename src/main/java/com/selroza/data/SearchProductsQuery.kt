/*
 * Defines the searchProducts GraphQL query for the Apollo Kotlin runtime: its variables, its
 * document text, an operation id and name, and its response model. The runtime calls
 * serializeVariables to write the variables as JSON, sends the document or id, then parses the
 * reply through adapter() into Data. Nested classes mirror the shape of the selection set.
 * Reusable parts of each product and page come from the Product and PageInfo fragment classes.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.SearchProductsQuery_ResponseAdapter
import com.selroza.data.adapter.SearchProductsQuery_VariablesAdapter
import com.selroza.data.fragment.PageInfo
import com.selroza.data.fragment.Product
import com.selroza.data.selections.SearchProductsQuerySelections
import com.selroza.data.type.CountryCode
import com.selroza.data.type.LanguageCodeEnum
import com.selroza.data.type.ProductFilterInput

/**
 * after and size are the only variables typed Optional with an Absent default; in the document
 * they are the only ones declared without a `!`.
 */
data class SearchProductsQuery(
    val first: Int,
    val channel: String,
    val after: Optional<String?> = Optional.Absent,
    val filter: ProductFilterInput,
    val countrycode: CountryCode,
    val size: Optional<Int?> = Optional.Absent,
    val languageCode: LanguageCodeEnum
) : Query<SearchProductsQuery.Data> {
  /**
   * The object adapter parses the response JSON into Data, including the nested Products, Edge and
   * Node.
   */
  override fun adapter(): Adapter<Data> = SearchProductsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is typed as the schema Query type, and its selection tree matches the document.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.selroza.data.type.Query.type)
        .selections(SearchProductsQuerySelections.__root)
        .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    // The variables are written from this instance's properties, so every constructor value
    // reaches the request.
    SearchProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * products is nullable, so a response with no product list still parses.
   */
  data class Data(
    val products: Products?
  ) : Query.Data

  data class Edge(
    val node: Node
  )

  data class Node(
    val __typename: String,
    val product: Product
  )

  /**
   * The document aliases pageInfo to pageDetails, which keeps this name apart from the PageInfo
   * fragment class.
   */
  data class PageDetails(
    val __typename: String,
    val pageInfo: PageInfo
  )

  data class Products(
    val totalCount: Int?,
    val pageDetails: PageDetails,
    val edges: List<Edge>
  )

  companion object {
    /**
     * Sent to identify the operation by id rather than by its full text.
     */
    const val OPERATION_ID: String =
        "73f91114fdf827cf77573fd0e1b1ae726a9926d763b238a7099cf3b209bbed93"

    /**
     * Each access rebuilds the string; ${'$'} yields a literal dollar sign because a bare $ would
     * start a Kotlin template. size feeds thumbnail, countrycode feeds pricing, and languageCode
     * feeds both translation fields.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query searchProducts(${'$'}first: Int!, ${'$'}channel: String!, ${'$'}after: String, ${'$'}filter: ProductFilterInput!, ${'$'}countrycode: CountryCode!, ${'$'}size: Int, ${'$'}languageCode: LanguageCodeEnum!) { products(filter: ${'$'}filter, first: ${'$'}first, after: ${'$'}after, channel: ${'$'}channel) { totalCount pageDetails: pageInfo { __typename ...pageInfo } edges { node { __typename ...product } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment weight on Weight { unit value }  fragment image on Image { url description: url }  fragment price on TaxedMoney { net { currency amount } }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment product on Product { __typename id name description weight { __typename ...weight } thumbnail(size: ${'$'}size) { __typename ...image } defaultVariant { id sku quantityAvailable pricing(address: { country: ${'$'}countrycode } ) { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } } category { __typename id name translation(languageCode: ${'$'}languageCode) { name description } ...metadata parent { __typename id ...metadata } } translation(languageCode: ${'$'}languageCode) { name description } attributes { attribute { slug } values { boolean name reference } } ...metadata media { id url } }"

    /**
     * Must equal the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "searchProducts"
  }
}
