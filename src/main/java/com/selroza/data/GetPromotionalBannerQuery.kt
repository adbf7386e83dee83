/*
 * Describes one GraphQL read that fetches a page of collections for a sales channel, each carrying
 * the collectionInfo fragment with its translated name, background image, a filtered page of
 * products with pricing, page info and total count. An instance holds the variable values: the
 * Apollo client sends the document, id and name, and serializeVariables writes the constructor
 * values as JSON through the variables adapter. The JSON reply is parsed by adapter() into the
 * nested Data, Collections, Edge and Node classes. rootField() exposes the selection tree rooted
 * at the schema's Query type.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetPromotionalBannerQuery_ResponseAdapter
import com.selroza.data.adapter.GetPromotionalBannerQuery_VariablesAdapter
import com.selroza.data.fragment.CollectionInfo
import com.selroza.data.selections.GetPromotionalBannerQuerySelections
import com.selroza.data.type.CountryCode
import com.selroza.data.type.LanguageCodeEnum
import com.selroza.data.type.ProductFilterInput

/**
 * Each property fills the document variable of the same name. first limits collections,
 * firstProducts limits products per collection, countrycode sets the pricing address, and
 * languageCode feeds every translation field. size is the only variable declared nullable ($size:
 * Int), so it alone is an Optional defaulting to Absent, and it sizes both thumbnail and
 * backgroundImage.
 */
data class GetPromotionalBannerQuery(
    val first: Int,
    val firstProducts: Int,
    val filter: ProductFilterInput,
    val size: Optional<Int> = Optional.Absent,
    val languageCode: LanguageCodeEnum,
    val channel: String,
    val countrycode: CountryCode
) : Query<GetPromotionalBannerQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPromotionalBannerQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads the enclosing JSON object.
   */
  override fun adapter(): Adapter<Data> = GetPromotionalBannerQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.selroza.data.type.Query.type)
          .selections(GetPromotionalBannerQuerySelections.__root)
          .build()

  /**
   * collections is nullable because the schema field is nullable. Once it is present, edges and
   * each node are non-null.
   */
  data class Data(
    val collections: Collections?
  ) : Query.Data

  data class Collections(
    val edges: List<Edge>
  )

  data class Edge(
    val node: Node
  )

  /**
   * __typename is kept beside the fragment data because the document selects it next to
   * ...collectionInfo.
   */
  data class Node(
    val __typename: String,
    val collectionInfo: CollectionInfo
  )

  companion object {
    const val OPERATION_ID: String =
        "9623f9f13d22b6ff855adb015c93d2af5b5f9e64a06df5505bfce901d0d80760"

    /**
     * ${'$'} emits a literal dollar sign so Kotlin does not read $first as a template. The text
     * includes every fragment that collectionInfo reaches through product, so the server can
     * resolve each spread.
     */
    val OPERATION_DOCUMENT: String
    get() = "query getPromotionalBanner(${'$'}first: Int!, ${'$'}firstProducts: Int!, ${'$'}filter: ProductFilterInput!, ${'$'}size: Int, ${'$'}languageCode: LanguageCodeEnum!, ${'$'}channel: String!, ${'$'}countrycode: CountryCode!) { collections(first: ${'$'}first, channel: ${'$'}channel) { edges { node { __typename ...collectionInfo } } } }  fragment image on Image { url description: url }  fragment weight on Weight { unit value }  fragment price on TaxedMoney { net { currency amount } }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment product on Product { __typename id name description weight { __typename ...weight } thumbnail(size: ${'$'}size) { __typename ...image } defaultVariant { id sku quantityAvailable pricing(address: { country: ${'$'}countrycode } ) { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } } category { __typename id name translation(languageCode: ${'$'}languageCode) { name description } ...metadata parent { __typename id ...metadata } } translation(languageCode: ${'$'}languageCode) { name description } attributes { attribute { slug } values { boolean name reference } } ...metadata media { id url } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment collectionInfo on Collection { __typename id name slug translation(languageCode: ${'$'}languageCode) { name } backgroundImage(size: ${'$'}size) { __typename ...image } products(first: ${'$'}firstProducts, filter: ${'$'}filter) { edges { node { __typename ...product } } pageInfo { __typename ...pageInfo } totalCount } ...metadata }"

    const val OPERATION_NAME: String = "getPromotionalBanner"
  }
}
