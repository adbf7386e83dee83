package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetCollectionDetailsQuery_ResponseAdapter
import com.selroza.data.adapter.GetCollectionDetailsQuery_VariablesAdapter
import com.selroza.data.selections.GetCollectionDetailsQuerySelections
import com.selroza.data.type.CountryCode
import com.selroza.data.type.LanguageCodeEnum
import com.selroza.data.type.ProductFilterInput

/**
 * This query is used to fetch list of products in a collection.
 */
@JvmSuppressWildcards
public data class GetCollectionDetailsQuery(
  /**
   * Collection id.
   */
  public val collectionId: String,
  /**
   * Items per page.
   */
  public val productsFirst: Int,
  /**
   * Used to search and filter products
   */
  public val filter: ProductFilterInput,
  /**
   * Channel for filtering products
   */
  public val channel: String,
  /**
   * Channel for filtering products
   */
  public val specificChannel: String,
  /**
   * A country code of product
   */
  public val countrycode: CountryCode,
  /**
   * Thumbnail size
   */
  public val size: Optional<Int?> = Optional.Absent,
  /**
   * Language code
   */
  public val languageCode: LanguageCodeEnum,
  /**
   * To fetch next page
   */
  public val after: Optional<String?> = Optional.Absent,
) : Query<GetCollectionDetailsQuery.Data> {
  /**
   * Returns the minimized document, which omits whitespace. Persisted-query setups may send only
   * id() instead.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Writes all nine variables by name. size and after stay Optional.Absent unless set, and are
   * meant to be left out so the server treats them as unset; with no after, the first page is
   * returned. For the next page, pass the previous pageInfo.endCursor as after. For example, with
   * productsFirst = 20 the second request returns items 21 to 40.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCollectionDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated adapter so it reads the JSON object under "data".
   */
  override fun adapter(): Adapter<Data> = GetCollectionDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * The selection tree the normalized cache uses to read and write this result. It has to stay in
   * step with the document, or cache reads will miss fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selroza.data.type.Query.type
  ).selections(GetCollectionDetailsQuerySelections.__root).build()

  /**
   * Both fields are nullable in the schema. A missing collection comes back as null here rather
   * than as an exception, so callers must handle it.
   */
  public data class Data(
    public val collection: Collection?,
    public val channelProducts: ChannelProducts?,
  ) : Query.Data

  /**
   * __typename is kept beside the fragment data so the cache and the fragment adapter can tell
   * which concrete type the collection fragment applies to.
   */
  public data class Collection(
    public val __typename: String,
    public val collection: com.selroza.data.fragment.Collection,
  )

  /**
   * Comes from a separate products(first: 1, channel: specificChannel) selection. It ignores
   * collectionId and filter, so totalCount counts every product in specificChannel, not just this
   * collection's. Only one edge is requested, to keep the payload small while still getting the
   * count.
   */
  public data class ChannelProducts(
    /**
     * Total count of products
     */
    public val totalCount: Int?,
  )

  public companion object {
    /**
     * Identifies this exact OPERATION_DOCUMENT. Regenerate the two together, because a server that
     * looks operations up by id would otherwise run or reject a different document.
     */
    public const val OPERATION_ID: String =
        "00e6820a1c1f5579067fa7cdd11bfe027c1e59ee8019d1ba07733e146469fe4e"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query getCollectionDetails($collectionId: ID!, $productsFirst: Int!, $filter:
     * ProductFilterInput!, $channel: String!, $specificChannel: String!, $countrycode:
     * CountryCode!, $size: Int, $languageCode: LanguageCodeEnum!, $after: String) {
     *   collection(id: $collectionId, channel: $channel) {
     *     __typename
     *     ...collection
     *   }
     *   channelProducts: products(first: 1, channel: $specificChannel) {
     *     totalCount
     *   }
     * }
     *
     * fragment image on Image {
     *   url
     *   description: url
     * }
     *
     * fragment weight on Weight {
     *   unit
     *   value
     * }
     *
     * fragment price on TaxedMoney {
     *   net {
     *     currency
     *     amount
     *   }
     * }
     *
     * fragment metadata on ObjectWithMetadata {
     *   metadata {
     *     key
     *     value
     *   }
     * }
     *
     * fragment product on Product {
     *   __typename
     *   id
     *   name
     *   description
     *   weight {
     *     __typename
     *     ...weight
     *   }
     *   thumbnail(size: $size) {
     *     __typename
     *     ...image
     *   }
     *   defaultVariant {
     *     id
     *     sku
     *     quantityAvailable
     *     pricing(address: {country: $countrycode}) {
     *       onSale
     *       discount {
     *         __typename
     *         ...price
     *       }
     *       priceUndiscounted {
     *         __typename
     *         ...price
     *       }
     *       price {
     *         __typename
     *         ...price
     *       }
     *     }
     *   }
     *   category {
     *     __typename
     *     id
     *     name
     *     translation(languageCode: $languageCode) {
     *       name
     *       description
     *     }
     *     ...metadata
     *     parent {
     *       __typename
     *       id
     *       ...metadata
     *     }
     *   }
     *   translation(languageCode: $languageCode) {
     *     name
     *     description
     *   }
     *   attributes {
     *     attribute {
     *       slug
     *     }
     *     values {
     *       boolean
     *       name
     *       reference
     *     }
     *   }
     *   ...metadata
     *   media {
     *     id
     *     url
     *   }
     * }
     *
     * fragment pageInfo on PageInfo {
     *   hasNextPage
     *   hasPreviousPage
     *   startCursor
     *   endCursor
     * }
     *
     * fragment collection on Collection {
     *   __typename
     *   id
     *   name
     *   translation(languageCode: $languageCode) {
     *     name
     *   }
     *   backgroundImage {
     *     __typename
     *     ...image
     *   }
     *   products(first: $productsFirst, filter: $filter, after: $after) {
     *     edges {
     *       node {
     *         __typename
     *         ...product
     *       }
     *     }
     *     totalCount
     *     pageInfo {
     *       __typename
     *       ...pageInfo
     *     }
     *   }
     *   slug
     *   ...metadata
     * }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query getCollectionDetails(\$collectionId: ID!, \$productsFirst: Int!, \$filter: ProductFilterInput!, \$channel: String!, \$specificChannel: String!, \$countrycode: CountryCode!, \$size: Int, \$languageCode: LanguageCodeEnum!, \$after: String) { collection(id: \$collectionId, channel: \$channel) { __typename ...collection } channelProducts: products(first: 1, channel: \$specificChannel) { totalCount } }  fragment image on Image { url description: url }  fragment weight on Weight { unit value }  fragment price on TaxedMoney { net { currency amount } }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment product on Product { __typename id name description weight { __typename ...weight } thumbnail(size: \$size) { __typename ...image } defaultVariant { id sku quantityAvailable pricing(address: { country: \$countrycode } ) { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } } category { __typename id name translation(languageCode: \$languageCode) { name description } ...metadata parent { __typename id ...metadata } } translation(languageCode: \$languageCode) { name description } attributes { attribute { slug } values { boolean name reference } } ...metadata media { id url } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment collection on Collection { __typename id name translation(languageCode: \$languageCode) { name } backgroundImage { __typename ...image } products(first: \$productsFirst, filter: \$filter, after: \$after) { edges { node { __typename ...product } } totalCount pageInfo { __typename ...pageInfo } } slug ...metadata }"

    /**
     * Must equal the operation name inside OPERATION_DOCUMENT ("getCollectionDetails"), or the
     * server may not match the operation.
     */
    public const val OPERATION_NAME: String = "getCollectionDetails"
  }
}
