/*
 * Defines a GraphQL query that fetches products matching a filter, together with their total
 * count. It writes its variables to JSON through GetAllProductsByIdsQuery_VariablesAdapter and
 * parses the reply through GetAllProductsByIdsQuery_ResponseAdapter into nested Data, Products,
 * Edge and Node objects. The query text, operation ID and operation name come from companion
 * constants.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetAllProductsByIdsQuery_ResponseAdapter
import com.selroza.data.adapter.GetAllProductsByIdsQuery_VariablesAdapter
import com.selroza.data.fragment.Product
import com.selroza.data.selections.GetAllProductsByIdsQuerySelections
import com.selroza.data.type.CountryCode
import com.selroza.data.type.LanguageCodeEnum
import com.selroza.data.type.ProductFilterInput

data class GetAllProductsByIdsQuery(
  val filter: ProductFilterInput,
  val countrycode: CountryCode,
  val size: Optional<Int?> = Optional.Absent,
  val languageCode: LanguageCodeEnum,
) : Query<GetAllProductsByIdsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetAllProductsByIdsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetAllProductsByIdsQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at a field named "data" of the schema Query type, using the
   * selections generated for this operation.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder("data", com.selroza.data.type.Query.type)
      .selections(GetAllProductsByIdsQuerySelections.__root)
      .build()

  /**
   * products is nullable, so callers must handle a reply without a product list.
   */
  data class Data(
    val products: Products?,
  ) : Query.Data

  data class Products(
    val edges: List<Edge>,
    val totalCount: Int?,
  )

  data class Edge(
    val node: Node,
  )

  /**
   * The product field holds the reply's product fragment data, which is kept separate from the id
   * and __typename selected directly on the node.
   */
  data class Node(
    val __typename: String,
    val id: String,
    val product: Product,
  )

  companion object {
    const val OPERATION_ID: String = "36e3a38d0b84a51ae500a81192f7a02cb467fa95df3e285cced2d180ede1304e"

    /**
     * ${'$'} writes a literal dollar sign. The document fixes first to 100 and channel to "all",
     * uses countrycode for variant pricing, and uses languageCode for both the product and
     * category translations.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getAllProductsByIds(${'$'}filter: ProductFilterInput!, ${'$'}countrycode: CountryCode!, ${'$'}size: Int, ${'$'}languageCode: LanguageCodeEnum!) { products(first: 100, filter: ${'$'}filter, channel: \"all\") { edges { node { __typename id ...product } } totalCount } }  fragment weight on Weight { unit value }  fragment image on Image { url description: url }  fragment price on TaxedMoney { net { currency amount } }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment product on Product { __typename id name description weight { __typename ...weight } thumbnail(size: ${'$'}size) { __typename ...image } defaultVariant { id sku quantityAvailable pricing(address: { country: ${'$'}countrycode } ) { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } } category { __typename id name translation(languageCode: ${'$'}languageCode) { name description } ...metadata parent { __typename id ...metadata } } translation(languageCode: ${'$'}languageCode) { name description } attributes { attribute { slug } values { boolean name reference } } ...metadata media { id url } }"

    const val OPERATION_NAME: String = "getAllProductsByIds"
  }
}
