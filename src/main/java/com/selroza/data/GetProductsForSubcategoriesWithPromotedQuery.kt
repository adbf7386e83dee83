/*
 * Defines one GraphQL query that fetches three product lists in a single request and turns the
 * JSON reply into typed Kotlin values. The constructor fields are the query's variables.
 * serializeVariables hands them to the generated variables adapter, while adapter() and
 * rootField() supply the response adapter and the compiled selection tree used to build Data. Data
 * holds three aliased reads of the same products field: a filtered, paged list, a promoted list
 * and a count for another channel. Every product node goes through the shared product fragment, so
 * size, countrycode and languageCode shape each list's items.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetProductsForSubcategoriesWithPromotedQuery_ResponseAdapter
import com.selroza.data.adapter.GetProductsForSubcategoriesWithPromotedQuery_VariablesAdapter
import com.selroza.data.fragment.Product
import com.selroza.data.selections.GetProductsForSubcategoriesWithPromotedQuerySelections
import com.selroza.data.type.CountryCode
import com.selroza.data.type.LanguageCodeEnum
import com.selroza.data.type.ProductFilterInput
import com.selroza.data.type.ProductOrder

/**
 * size and after default to Optional.Absent because the document declares them nullable ($size:
 * Int, $after: String); every other variable is non-null there and must be given.
 */
data class GetProductsForSubcategoriesWithPromotedQuery(
  val first: Int,
  val channel: String,
  val specificChannel: String,
  val filter: ProductFilterInput,
  val promotedFilter: ProductFilterInput,
  val sortBy: ProductOrder,
  val countrycode: CountryCode,
  val size: Optional<Int?> = Optional.Absent,
  val languageCode: LanguageCodeEnum,
  val after: Optional<String?> = Optional.Absent
) : Query<GetProductsForSubcategoriesWithPromotedQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The adapter receives this whole query object and writes each field as a JSON variable, using
   * customScalarAdapters for any custom scalar types.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetProductsForSubcategoriesWithPromotedQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object; this is what parses the response into
   * Data.
   */
  override fun adapter(): Adapter<Data> = GetProductsForSubcategoriesWithPromotedQuery_ResponseAdapter.Data.obj()

  /**
   * Root of the compiled selections: a field named data of the schema Query type, with children
   * taken from the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selroza.data.type.Query.type
  )
    .selections(GetProductsForSubcategoriesWithPromotedQuerySelections.__root)
    .build()

  /**
   * Each field maps to one alias of products in OPERATION_DOCUMENT and is nullable, so callers
   * handle a missing list separately for each.
   */
  data class Data(
    val products: Products?,
    val promoted: Promoted?,
    val channelProducts: ChannelProducts?
  ) : Query.Data

  /**
   * Built from filter, first, sortBy, channel and after. The cursor on each Edge and the pageInfo
   * fragment supply the values for asking for the next page.
   */
  data class Products(
    val edges: List<Edge>,
    val totalCount: Int?,
    val pageInfo: PageInfo
  )

  data class Edge(
    val node: Node,
    val cursor: String
  )

  /**
   * category here keeps only id, while the product fragment selects category again with more
   * fields.
   */
  data class Node(
    val __typename: String,
    val category: Category?,
    val product: Product
  )

  data class Category(
    val id: String
  )

  data class PageInfo(
    val __typename: String,
    val pageInfo: com.selroza.data.fragment.PageInfo
  )

  /**
   * Has the same shape as Products but its own types, because the promoted alias is a separate
   * selection. It uses promotedFilter, a fixed first of 100 and no after argument.
   */
  data class Promoted(
    val edges: List<Edge1>,
    val totalCount: Int?,
    val pageInfo: PageInfo1
  )

  data class Edge1(
    val node: Node1,
    val cursor: String
  )

  data class Node1(
    val __typename: String,
    val category: Category1?,
    val product: Product
  )

  data class Category1(
    val id: String
  )

  data class PageInfo1(
    val __typename: String,
    val pageInfo: com.selroza.data.fragment.PageInfo
  )

  /**
   * Only totalCount is selected, with first set to 1 and specificChannel in place of channel, so
   * it gives that channel's product count.
   */
  data class ChannelProducts(
    val totalCount: Int?
  )

  companion object {
    const val OPERATION_ID: String =
        "81a177046d93a89668284e5e0ad23d0ec248cb34fcc4eb5b7d65edfa45ddbb3e"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string, so variables such as $first reach
     * the server intact. The fragments at the end define the fields the Product and PageInfo
     * fragment classes hold.
     */
    val OPERATION_DOCUMENT: String =
        "query getProductsForSubcategoriesWithPromoted(${'$'}first: Int!, ${'$'}channel: String!, ${'$'}specificChannel: String!, ${'$'}filter: ProductFilterInput!, ${'$'}promotedFilter: ProductFilterInput!, ${'$'}sortBy: ProductOrder!, ${'$'}countrycode: CountryCode!, ${'$'}size: Int, ${'$'}languageCode: LanguageCodeEnum!, ${'$'}after: String) { products(filter: ${'$'}filter, first: ${'$'}first, sortBy: ${'$'}sortBy, channel: ${'$'}channel, after: ${'$'}after) { edges { node { __typename category { id } ...product } cursor } totalCount pageInfo { __typename ...pageInfo } } promoted: products(filter: ${'$'}promotedFilter, first: 100, sortBy: ${'$'}sortBy, channel: ${'$'}channel) { edges { node { __typename category { id } ...product } cursor } totalCount pageInfo { __typename ...pageInfo } } channelProducts: products(first: 1, channel: ${'$'}specificChannel) { totalCount } }  fragment weight on Weight { unit value }  fragment image on Image { url description: url }  fragment price on TaxedMoney { net { currency amount } }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment product on Product { __typename id name description weight { __typename ...weight } thumbnail(size: ${'$'}size) { __typename ...image } defaultVariant { id sku quantityAvailable pricing(address: { country: ${'$'}countrycode } ) { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } } category { __typename id name translation(languageCode: ${'$'}languageCode) { name description } ...metadata parent { __typename id ...metadata } } translation(languageCode: ${'$'}languageCode) { name description } attributes { attribute { slug } values { boolean name reference } } ...metadata media { id url } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }"

    /**
     * Returned by name() and equal to the name after the query keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "getProductsForSubcategoriesWithPromoted"
  }
}
