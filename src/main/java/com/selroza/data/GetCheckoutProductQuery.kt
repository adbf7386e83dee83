/*
 * Fetches, for the checkout found by its token, the product behind each line's variant, priced for
 * a country and translated into a language. Apollo writes the four constructor values through
 * serializeVariables, sends the document, and parses the reply through the response adapter into
 * the nested Data, Checkout, Line, Variant and Product classes.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetCheckoutProductQuery_ResponseAdapter
import com.selroza.data.adapter.GetCheckoutProductQuery_VariablesAdapter
import com.selroza.data.selections.GetCheckoutProductQuerySelections
import com.selroza.data.type.CountryCode
import com.selroza.data.type.LanguageCodeEnum

/**
 * checkout(token: $token) {
 *     lines {
 *       variant {
 *         product {
 *           ... product
 *         }
 *       }
 *     }
 *   }
 */
data class GetCheckoutProductQuery(
  val token: Any,
  val countrycode: CountryCode,
  val size: Optional<Int?> = Optional.Absent,
  val languageCode: LanguageCodeEnum,
) : Query<GetCheckoutProductQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * A size left as Optional.Absent is not written, so the thumbnail field gets no size argument.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCheckoutProductQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetCheckoutProductQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selroza.data.type.Query.type
  )
  .selections(GetCheckoutProductQuerySelections.__root)
  .build()

  /**
   * Checkout, its lines list and each list entry are all nullable, so callers must handle every
   * level.
   */
  data class Data(
    val checkout: Checkout?,
  ) : Query.Data

  data class Checkout(
    val lines: List<Line?>?,
  )

  data class Line(
    val variant: Variant,
  )

  data class Variant(
    val product: Product,
  )

  /**
   * Pairs the __typename requested beside the fragment spread with the parsed product fragment.
   */
  data class Product(
    val __typename: String,
    val product: com.selroza.data.fragment.Product,
  )

  companion object {
    /**
     * Apollo can send this identifier in place of the document text, so it stays paired with
     * OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "96117fbe6274bb3d16a1edd13c0ba04d91b708fec4af3d5889703946538f9d71"

    /**
     * Each ${'$'} produces a literal dollar sign for a GraphQL variable. Here countrycode sets
     * only the pricing address, while languageCode feeds both the product and the category
     * translation fields.
     */
    val OPERATION_DOCUMENT: String = "query GetCheckoutProduct(${'$'}token: UUID!, ${'$'}countrycode: CountryCode!, ${'$'}size: Int, ${'$'}languageCode: LanguageCodeEnum!) { checkout(token: ${'$'}token) { lines { variant { product { __typename ...product } } } } }  fragment weight on Weight { unit value }  fragment image on Image { url description: url }  fragment price on TaxedMoney { net { currency amount } }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment product on Product { __typename id name description weight { __typename ...weight } thumbnail(size: ${'$'}size) { __typename ...image } defaultVariant { id sku quantityAvailable pricing(address: { country: ${'$'}countrycode } ) { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } } category { __typename id name translation(languageCode: ${'$'}languageCode) { name description } ...metadata parent { __typename id ...metadata } } translation(languageCode: ${'$'}languageCode) { name description } attributes { attribute { slug } values { boolean name reference } } ...metadata media { id url } }"

    const val OPERATION_NAME: String = "GetCheckoutProduct"
  }
}
