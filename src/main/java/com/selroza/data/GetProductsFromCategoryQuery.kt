/*
 * Describes one GraphQL read that lists products in given categories, together with the typed
 * result that the response is parsed into. A caller builds the query from its variables, which are
 * then written out as JSON by the variables adapter. The server returns a reply that the response
 * adapter turns into nested Data, Products, Edge and Node values. The companion object supplies
 * the document text, name and id that the Query methods hand back. The root field and its
 * selections describe the same shape as the document text, so the two must change together.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetProductsFromCategoryQuery_ResponseAdapter
import com.selroza.data.adapter.GetProductsFromCategoryQuery_VariablesAdapter
import com.selroza.data.fragment.Product
import com.selroza.data.selections.GetProductsFromCategoryQuerySelections
import com.selroza.data.type.CountryCode
import com.selroza.data.type.LanguageCodeEnum

/**
 * Each property feeds one variable in OPERATION_DOCUMENT, so its nullability matches there:
 * categoriesId may hold null entries for [ID]!, and size starts as Optional.Absent, so it is unset
 * unless a caller gives it.
 */
data class GetProductsFromCategoryQuery(
    val first: Int,
    val categoriesId: List<String?>,
    val countrycode: CountryCode,
    val size: Optional<Int?> = Optional.Absent,
    val languageCode: LanguageCodeEnum
) : Query<GetProductsFromCategoryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Writes this instance's own properties as the variables object.
    GetProductsFromCategoryQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The obj() wrapper lets the Data adapter read a whole JSON object as the reply's data.
   */
  override fun adapter(): Adapter<Data> = GetProductsFromCategoryQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field typed as the schema's Query, with the generated selection tree
   * that mirrors the document.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = com.selroza.data.type.Query.type
      )
      .selections(GetProductsFromCategoryQuerySelections.__root)
      .build()

  /**
   * The products value is null when the reply's products field is null.
   */
  data class Data(
    val products: Products?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Products(
    val edges: List<Edge>
  )

  data class Edge(
    val node: Node
  )

  /**
   * The __typename value is kept beside the Product fragment because the document asks for both on
   * each node.
   */
  data class Node(
    val __typename: String,
    val product: Product
  )

  /**
   * In the document, first limits the product count, categoriesId filters by category, size goes
   * to thumbnail, countrycode to the pricing address and languageCode to both translation fields.
   */
  companion object {
    /**
     * The GraphQL document for the [GetProductsFromCategoryQuery] operation.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getProductsFromCategory(${'$'}first: Int!, ${'$'}categoriesId: [ID]!, ${'$'}countrycode: CountryCode!, ${'$'}size: Int, ${'$'}languageCode: LanguageCodeEnum!) { products(first: ${'$'}first, filter: { categories: ${'$'}categoriesId } ) { edges { node { __typename ...product } } } }  fragment weight on Weight { unit value }  fragment image on Image { url description: url }  fragment price on TaxedMoney { net { currency amount } }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment product on Product { __typename id name description weight { __typename ...weight } thumbnail(size: ${'$'}size) { __typename ...image } defaultVariant { id sku quantityAvailable pricing(address: { country: ${'$'}countrycode } ) { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } } category { __typename id name translation(languageCode: ${'$'}languageCode) { name description } ...metadata parent { __typename id ...metadata } } translation(languageCode: ${'$'}languageCode) { name description } attributes { attribute { slug } values { boolean name reference } } ...metadata media { id url } }"

    /**
     * The unique identifier for the [GetProductsFromCategoryQuery] operation.
     */
    const val OPERATION_ID: String =
        "883c45f3e8c921ca1ffb97690ab542f8694b2bcf2f72e2ba350689eff5f49277"

    /**
     * The human-readable name for the [GetProductsFromCategoryQuery] operation.
     */
    const val OPERATION_NAME: String = "getProductsFromCategory"
  }
}
