/*
 * Defines one GraphQL query operation and the typed shape of its response for an Apollo Kotlin
 * client. The constructor holds the operation variables. serializeVariables writes them through
 * the generated variables adapter, and adapter() reads a JSON response into the nested data
 * classes below. Those classes mirror the aliased selections in OPERATION_DOCUMENT: categories,
 * then their subcategories, then each subcategory's products. All properties are read-only, so one
 * instance can be executed repeatedly.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetSubcategoriesAndProductsQuery_ResponseAdapter
import com.selroza.data.adapter.GetSubcategoriesAndProductsQuery_VariablesAdapter
import com.selroza.data.fragment.Product
import com.selroza.data.selections.GetSubcategoriesAndProductsQuerySelections
import com.selroza.data.type.CategoryFilterInput
import com.selroza.data.type.CountryCode
import com.selroza.data.type.LanguageCodeEnum

/**
 * first caps the products per subcategory, while size only feeds thumbnail(size:). Optional.Absent
 * means the size variable is left out of the request, whereas Optional.Present(null) would send an
 * explicit null.
 */
data class GetSubcategoriesAndProductsQuery(
  val filter: CategoryFilterInput,
  val first: Int,
  val channel: String,
  val countrycode: CountryCode,
  val size: Optional<Int?> = Optional.Absent,
  val languageCode: LanguageCodeEnum
) : Query<GetSubcategoriesAndProductsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetSubcategoriesAndProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the response's top-level JSON object.
   */
  override fun adapter(): Adapter<Data> = GetSubcategoriesAndProductsQuery_ResponseAdapter.Data.obj()

  /**
   * Pairs the root data field, typed by the schema's Query type, with this operation's generated
   * selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selroza.data.type.Query.type
  ).selections(GetSubcategoriesAndProductsQuerySelections.__root).build()

  /**
   * categories is nullable, so callers must handle a response without it.
   */
  data class Data(
    val categories: Categories?
  ) : Query.Data

  data class Categories(
    val edges: List<Edge>
  )

  data class Edge(
    val mainCategory: MainCategory
  )

  /**
   * The document requests level 0 categories with first: 1, sorted by RANK ascending, so at most
   * one main category is returned. mainId and mainName are aliases of id and name.
   */
  data class MainCategory(
    val mainId: String,
    val mainName: String,
    val subcategories: Subcategories?
  )

  data class Subcategories(
    val edges: List<Edge1>
  )

  /**
   * Edge1 and Edge2 are numbered to tell the subcategory and product edge types apart.
   */
  data class Edge1(
    val node: Node
  )

  /**
   * There are at most 100 of these per category, because of children(first: 100). The translation
   * is resolved for languageCode and may be null.
   */
  data class Node(
    val subId: String,
    val subName: String,
    val translation: Translation?,
    val products: Products?
  )

  data class Translation(
    val name: String?
  )

  /**
   * edges holds at most first products. pageInfo reports hasNextPage and the cursors, and
   * totalCount may be null.
   */
  data class Products(
    val edges: List<Edge2>,
    val pageInfo: PageInfo,
    val totalCount: Int?
  )

  data class Edge2(
    val node: Node1
  )

  data class Node1(
    val __typename: String,
    val product: Product
  )

  data class PageInfo(
    val __typename: String,
    val pageInfo: com.selroza.data.fragment.PageInfo
  )

  companion object {
    const val OPERATION_ID: String =
        "e15e34ee8a07e1bde82a82915733d3f25641e2a814ef070c44c448d9c5c261eb"

    /**
     * ${'$'} yields a literal dollar sign that Kotlin would otherwise read as a template. The
     * getter rebuilds the string on every access.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getSubcategoriesAndProducts(${'$'}filter: CategoryFilterInput!, ${'$'}first: Int!, ${'$'}channel: String!, ${'$'}countrycode: CountryCode!, ${'$'}size: Int, ${'$'}languageCode: LanguageCodeEnum!) { categories(filter: ${'$'}filter, level: 0, first: 1, sortBy: { field: RANK direction: ASC } ) { edges { mainCategory: node { mainId: id mainName: name subcategories: children(first: 100) { edges { node { subId: id subName: name translation(languageCode: ${'$'}languageCode) { name } products(channel: ${'$'}channel, first: ${'$'}first) { edges { node { __typename ...product } } pageInfo { __typename ...pageInfo } totalCount } } } } } } } }  fragment weight on Weight { unit value }  fragment image on Image { url description: url }  fragment price on TaxedMoney { net { currency amount } }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment product on Product { __typename id name description weight { __typename ...weight } thumbnail(size: ${'$'}size) { __typename ...image } defaultVariant { id sku quantityAvailable pricing(address: { country: ${'$'}countrycode } ) { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } } category { __typename id name translation(languageCode: ${'$'}languageCode) { name description } ...metadata parent { __typename id ...metadata } } translation(languageCode: ${'$'}languageCode) { name description } attributes { attribute { slug } values { boolean name reference } } ...metadata media { id url } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }"

    const val OPERATION_NAME: String = "getSubcategoriesAndProducts"
  }
}
