/*
 * Defines an Apollo GraphQL query that fetches one cursor-paged, filtered and sorted page of
 * products from one channel, plus the product count of a second channel. The constructor values
 * become GraphQL variables through the variables adapter. The response JSON is parsed by the
 * response adapter into the nested Data classes. rootField pairs the Query type with the generated
 * selections so Apollo can relate the response fields to the cache.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetProductsForSubcategoriesQuery_ResponseAdapter
import com.selroza.data.adapter.GetProductsForSubcategoriesQuery_VariablesAdapter
import com.selroza.data.fragment.Product
import com.selroza.data.selections.GetProductsForSubcategoriesQuerySelections
import com.selroza.data.type.CountryCode
import com.selroza.data.type.LanguageCodeEnum
import com.selroza.data.type.ProductFilterInput
import com.selroza.data.type.ProductOrder

/**
 * size and after are Optional: Absent leaves the variable out of the request, while Present(null)
 * sends an explicit null. In the document, size sets the thumbnail size and after is the paging
 * cursor, so a first page leaves after Absent.
 */
data class GetProductsForSubcategoriesQuery(
    val first: Int,
    val channel: String,
    val specificChannel: String,
    val filter: ProductFilterInput,
    val sortBy: ProductOrder,
    val countrycode: CountryCode,
    val size: Optional<Int?> = Optional.Absent,
    val languageCode: LanguageCodeEnum,
    val after: Optional<String?> = Optional.Absent,
) : Query<GetProductsForSubcategoriesQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters): Unit =
      GetProductsForSubcategoriesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =
      GetProductsForSubcategoriesQuery_ResponseAdapter.Data.obj()

  /**
   * The "data" root field of the Query type carries the generated selection tree that mirrors
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = com.selroza.data.type.Query.type
      )
          .selections(GetProductsForSubcategoriesQuerySelections.__root)
          .build()

  /**
   * channelProducts is an aliased second products call on specificChannel with first: 1, selected
   * only for its totalCount. Both fields are nullable, so a missing result arrives as null, not as
   * an exception.
   */
  data class Data(
    val products: Products?,
    val channelProducts: ChannelProducts?,
  ) : Query.Data

  data class Products(
    val edges: List<Edge>,
    val totalCount: Int?,
    val pageInfo: PageInfo,
  )

  data class Edge(
    val node: Node,
    val cursor: String,
  )

  /**
   * __typename and the category id come from the node's own selections, while product holds the
   * fields of the product fragment spread on the same node.
   */
  data class Node(
    val __typename: String,
    val category: Category?,
      val product: Product,
  )

  data class Category(
    val id: String,
  )

  /**
   * The wrapped fragment supplies hasNextPage and endCursor. When hasNextPage is true, passing
   * endCursor as after requests the following page.
   */
  data class PageInfo(
    val __typename: String,
      val pageInfo: com.selroza.data.fragment.PageInfo
  )

  data class ChannelProducts(
    val totalCount: Int?,
  )

  companion object {
    const val OPERATION_ID: String =
        "8f2257fafcae2b9eb412b5d32a4c8c2fb9010b46aa1463acc889b9dd4033e45e"

    const val OPERATION_NAME: String = "getProductsForSubcategories"

    /**
     * The getter builds the string on each access. ${'$'} yields a literal dollar sign for GraphQL
     * variables, and every spread fragment is defined in the same document after the query.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getProductsForSubcategories(${'$'}first: Int!, ${'$'}channel: String!, ${'$'}specificChannel: String!, ${'$'}filter: ProductFilterInput!, ${'$'}sortBy: ProductOrder!, ${'$'}countrycode: CountryCode!, ${'$'}size: Int, ${'$'}languageCode: LanguageCodeEnum!, ${'$'}after: String) { products(filter: ${'$'}filter, first: ${'$'}first, sortBy: ${'$'}sortBy, channel: ${'$'}channel, after: ${'$'}after) { edges { node { __typename category { id } ...product } cursor } totalCount pageInfo { __typename ...pageInfo } } channelProducts: products(first: 1, channel: ${'$'}specificChannel) { totalCount } }  fragment weight on Weight { unit value }  fragment image on Image { url description: url }  fragment price on TaxedMoney { net { currency amount } }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment product on Product { __typename id name description weight { __typename ...weight } thumbnail(size: ${'$'}size) { __typename ...image } defaultVariant { id sku quantityAvailable pricing(address: { country: ${'$'}countrycode } ) { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } } category { __typename id name translation(languageCode: ${'$'}languageCode) { name description } ...metadata parent { __typename id ...metadata } } translation(languageCode: ${'$'}languageCode) { name description } attributes { attribute { slug } values { boolean name reference } } ...metadata media { id url } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }"
  }
}
