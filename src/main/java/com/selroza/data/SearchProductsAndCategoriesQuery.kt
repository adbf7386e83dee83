/*
 * Describes one GraphQL read that fetches, in a single request, products matching a filter and
 * categories matching a search text, along with the typed tree the reply is parsed into. The
 * Apollo runtime identifies the operation with id, document and name, then writes the constructor
 * values as variables through serializeVariables. It parses the JSON reply into Data through
 * adapter and rootField. Each root holds a total count, page info and edges whose nodes wrap the
 * shared product or category fragments.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.SearchProductsAndCategoriesQuery_ResponseAdapter
import com.selroza.data.adapter.SearchProductsAndCategoriesQuery_VariablesAdapter
import com.selroza.data.fragment.Category
import com.selroza.data.fragment.PageInfo
import com.selroza.data.fragment.Product
import com.selroza.data.selections.SearchProductsAndCategoriesQuerySelections
import com.selroza.data.type.CountryCode
import com.selroza.data.type.LanguageCodeEnum
import com.selroza.data.type.ProductFilterInput

/**
 * Each property feeds the matching variable in the document. maxProducts and maxCategories cap the
 * two lists, filter applies only to products, and searchQuery only to the categories search.
 * languageCode and countrycode reach only the fragments, for translations and for pricing by
 * country. size defaults to Optional.Absent, which leaves it out of the written variables, so
 * thumbnail and backgroundImage get no size argument.
 */
public data class SearchProductsAndCategoriesQuery(
  public val maxProducts: Int,
  public val maxCategories: Int,
  public val channel: String,
  public val filter: ProductFilterInput,
  public val searchQuery: String,
  public val size: Optional<Int?> = Optional.Absent,
  public val languageCode: LanguageCodeEnum,
  public val countrycode: CountryCode,
) : Query<SearchProductsAndCategoriesQuery.Data> {
  /**
   * Fixed identifier for this exact document; it must change whenever the document text changes.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes this instance's properties as the JSON
   * variables object.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    SearchProductsAndCategoriesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads the reply's data object as a JSON object.
   */
  public override fun adapter(): Adapter<Data> = SearchProductsAndCategoriesQuery_ResponseAdapter.Data.obj()

  /**
   * Pairs the schema's Query type with the selection tree under data, so the response can be
   * walked field by field.
   */
  public override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.selroza.data.type.Query.type).selections(selections =
      SearchProductsAndCategoriesQuerySelections.__root).build()

  /**
   * Both roots are nullable, so a null from the server for one root still yields a Data holding
   * the other.
   */
  public data class Data(
    public val products: SearchProductsAndCategoriesQuery.Products?,
    public val categories: SearchProductsAndCategoriesQuery.Categories?,
  ) : Query.Data

  /**
   * pageDetails carries the alias given to pageInfo in the document; its name must match that
   * alias.
   */
  public data class Products(
    public val totalCount: Int?,
    public val pageDetails: SearchProductsAndCategoriesQuery.PageDetails,
    public val edges: List<SearchProductsAndCategoriesQuery.Edge>,
  )

  public data class Edge(
    public val node: SearchProductsAndCategoriesQuery.Node,
  )

  /**
   * __typename is requested next to the product fragment spread so the fragment can be read into
   * product.
   */
  public data class Node(
    public val __typename: String,
    public val product: Product,
  )

  public data class PageDetails(
    public val __typename: String,
    public val pageInfo: PageInfo,
  )

  /**
   * Mirrors Products for the categories root, using its own numbered types for edges and page
   * info.
   */
  public data class Categories(
    public val totalCount: Int?,
    public val pageDetails: SearchProductsAndCategoriesQuery.PageDetails1,
    public val edges: List<SearchProductsAndCategoriesQuery.Edge1>,
  )

  public data class Edge1(
    public val node: SearchProductsAndCategoriesQuery.Node1,
  )

  public data class Node1(
    public val __typename: String,
    public val category: Category,
  )

  public data class PageDetails1(
    public val __typename: String,
    public val pageInfo: PageInfo,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "08a594185889365d096816f8759e1bdb0577c9909f027025faaea5d74e877548"

    /**
     * Category results are sorted by RANK ascending, and all fragment definitions are appended
     * after the operation.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query searchProductsAndCategories(${'$'}maxProducts: Int!, ${'$'}maxCategories: Int!, ${'$'}channel: String!, ${'$'}filter: ProductFilterInput!, ${'$'}searchQuery: String!, ${'$'}size: Int, ${'$'}languageCode: LanguageCodeEnum!, ${'$'}countrycode: CountryCode!) { products(filter: ${'$'}filter, first: ${'$'}maxProducts, channel: ${'$'}channel) { totalCount pageDetails: pageInfo { __typename ...pageInfo } edges { node { __typename ...product } } } categories(first: ${'$'}maxCategories, filter: { search: ${'$'}searchQuery } , sortBy: { field: RANK direction: ASC } ) { totalCount pageDetails: pageInfo { __typename ...pageInfo } edges { node { __typename ...category } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment weight on Weight { unit value }  fragment image on Image { url description: url }  fragment price on TaxedMoney { net { currency amount } }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment product on Product { __typename id name description weight { __typename ...weight } thumbnail(size: ${'$'}size) { __typename ...image } defaultVariant { id sku quantityAvailable pricing(address: { country: ${'$'}countrycode } ) { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } } category { __typename id name translation(languageCode: ${'$'}languageCode) { name description } ...metadata parent { __typename id ...metadata } } translation(languageCode: ${'$'}languageCode) { name description } attributes { attribute { slug } values { boolean name reference } } ...metadata media { id url } }  fragment category on Category { __typename id name description backgroundImage(size: ${'$'}size) { __typename ...image } translation(languageCode: ${'$'}languageCode) { name description } ...metadata }"

    /**
     * Must equal the operation name inside OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "searchProductsAndCategories"
  }
}
