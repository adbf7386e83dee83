/*
 * Describes a GraphQL query that fetches one product on a channel, with the thumbnail size, the
 * pricing country and the translation language supplied as variables. The client sends the
 * operation using document(), name() and id(), and writes the constructor's values as variables
 * through serializeVariables. The response is parsed by adapter() into Data, whose Product holds
 * the __typename together with the product fragment's fields, and rootField() gives the same
 * selection tree starting from the schema's Query type.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetProductByIdQuery_ResponseAdapter
import com.selroza.data.adapter.GetProductByIdQuery_VariablesAdapter
import com.selroza.data.selections.GetProductByIdQuerySelections
import com.selroza.data.type.CountryCode
import com.selroza.data.type.LanguageCodeEnum

/**
 * productId and size are the only variables that can be left unset (Optional.Absent, distinct from
 * Optional.Present(null)), matching the nullable $productId: ID and $size: Int in the document,
 * while the other three are declared non-null there.
 */
data class GetProductByIdQuery(
  val productId: Optional<String?> = Optional.Absent,
  val countrycode: CountryCode,
  val size: Optional<Int?> = Optional.Absent,
  val languageCode: LanguageCodeEnum,
  val channel: String,
) : Query<GetProductByIdQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun adapter(): Adapter<Data> = GetProductByIdQuery_ResponseAdapter.Data.obj()

  public override fun name(): String = OPERATION_NAME

  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.selroza.data.type.Query.type
  ).selections(GetProductByIdQuerySelections.__root).build()

  /**
   * Delegates to the variables adapter with this instance, so a new constructor parameter must
   * also be handled there.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    GetProductByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  @Suppress("NAME_SHADOWING")
  companion object {
    public const val OPERATION_ID: String =
        "6ad3adaa16d4b26ad58d159c984b951badff62350bf06e7833a07943a9b33eb3"

    /**
     * A getter, so the string is rebuilt on each access, and ${'$'} puts a literal dollar sign
     * where Kotlin would otherwise read $productId as a template; $languageCode feeds both the
     * category and product translations.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query getProductById(${'$'}productId: ID, ${'$'}countrycode: CountryCode!, ${'$'}size: Int, ${'$'}languageCode: LanguageCodeEnum!, ${'$'}channel: String!) { product(id: ${'$'}productId, channel: ${'$'}channel) { __typename ...product } }  fragment weight on Weight { unit value }  fragment image on Image { url description: url }  fragment price on TaxedMoney { net { currency amount } }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment product on Product { __typename id name description weight { __typename ...weight } thumbnail(size: ${'$'}size) { __typename ...image } defaultVariant { id sku quantityAvailable pricing(address: { country: ${'$'}countrycode } ) { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } } category { __typename id name translation(languageCode: ${'$'}languageCode) { name description } ...metadata parent { __typename id ...metadata } } translation(languageCode: ${'$'}languageCode) { name description } attributes { attribute { slug } values { boolean name reference } } ...metadata media { id url } }"

    public const val OPERATION_NAME: String = "getProductById"
  }

  /**
   * product is null whenever the response's product field is null, so callers must check it before
   * reading the fragment.
   */
  public data class Data(
    public val product: Product?,
  ) : Query.Data

  public data class Product(
    public val __typename: String,
    public val product: com.selroza.data.fragment.Product,
  )
}
