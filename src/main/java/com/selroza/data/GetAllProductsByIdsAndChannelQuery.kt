/*
 * Builds one GraphQL query that fetches the same filtered product list twice, once under the
 * channel "all" and once under a caller-chosen channel, so both lists arrive in one response. The
 * constructor's fields are written out as the request variables, and adapter() parses the reply
 * into the nested Data, edge and node classes, where each node carries a full Product fragment.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetAllProductsByIdsAndChannelQuery_ResponseAdapter
import com.selroza.data.adapter.GetAllProductsByIdsAndChannelQuery_VariablesAdapter
import com.selroza.data.fragment.Product
import com.selroza.data.selections.GetAllProductsByIdsAndChannelQuerySelections
import com.selroza.data.type.CountryCode
import com.selroza.data.type.LanguageCodeEnum
import com.selroza.data.type.ProductFilterInput

/**
 * filter narrows both lists, but channel only affects availableProducts; countrycode sets the
 * pricing address, languageCode selects the translations, and size is passed to thumbnail.
 */
data class GetAllProductsByIdsAndChannelQuery(
    val filter: ProductFilterInput,
    val countrycode: CountryCode,
    val size: Optional<Int?> = Optional.Absent,
    val languageCode: LanguageCodeEnum,
    val channel: String
) : Query<GetAllProductsByIdsAndChannelQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the five constructor values as the request variables through the variables adapter;
   * when size is left Absent, it is left out and thumbnail gets no size argument.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetAllProductsByIdsAndChannelQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  override fun adapter(): Adapter<Data> =
      GetAllProductsByIdsAndChannelQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree under the root Query type from the generated selections, and it must
   * match the aliases and fragments in the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.selroza.data.type.Query.type
  )
      .selections(GetAllProductsByIdsAndChannelQuerySelections.__root).build()

  /**
   * Both aliases are nullable, so a null list for one alias still leaves the other one readable.
   */
  data class Data(
    val allProducts: AllProducts?,
    val availableProducts: AvailableProducts?
  ) : Query.Data

  /**
   * The query caps each list at 100 edges, so totalCount can exceed edges.size: with 250 matches,
   * edges holds 100 and totalCount reads 250.
   */
  data class AllProducts(
    val edges: List<Edge>,
    val totalCount: Int?
  )

  data class Edge(
    val node: Node
  )

  data class Node(
    val __typename: String,
    val id: String,
    val product: Product
  )

  /**
   * This has the same shape as AllProducts but is a separate type, because each alias gets its own
   * classes.
   */
  data class AvailableProducts(
    val edges: List<Edge1>,
    val totalCount: Int?
  )

  data class Edge1(
    val node: Node1
  )

  data class Node1(
    val __typename: String,
    val id: String,
    val product: Product
  )

  companion object {
    const val OPERATION_ID: String =
        "ef7791218427777514341480bba6f3585022e5fdee0d937b52bbbefe5bbf551e"

    const val OPERATION_NAME: String = "getAllProductsByIdsAndChannel"

    /**
     * Each ${'$'} puts a literal dollar sign in the text, so the GraphQL variable names are not
     * read as Kotlin templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getAllProductsByIdsAndChannel(${'$'}filter: ProductFilterInput!, ${'$'}countrycode: CountryCode!, ${'$'}size: Int, ${'$'}languageCode: LanguageCodeEnum!, ${'$'}channel: String!) { allProducts: products(first: 100, filter: ${'$'}filter, channel: \"all\") { edges { node { __typename id ...product } } totalCount } availableProducts: products(first: 100, filter: ${'$'}filter, channel: ${'$'}channel) { edges { node { __typename id ...product } } totalCount } }  fragment weight on Weight { unit value }  fragment image on Image { url description: url }  fragment price on TaxedMoney { net { currency amount } }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment product on Product { __typename id name description weight { __typename ...weight } thumbnail(size: ${'$'}size) { __typename ...image } defaultVariant { id sku quantityAvailable pricing(address: { country: ${'$'}countrycode } ) { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } } category { __typename id name translation(languageCode: ${'$'}languageCode) { name description } ...metadata parent { __typename id ...metadata } } translation(languageCode: ${'$'}languageCode) { name description } attributes { attribute { slug } values { boolean name reference } } ...metadata media { id url } }"
  }
}
