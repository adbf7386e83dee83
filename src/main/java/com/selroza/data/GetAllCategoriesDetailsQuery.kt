/*
 * Defines an Apollo GraphQL query that fetches sorted categories at one level, each category's
 * children and each child's products with thumbnails. The five constructor values are the query
 * variables: serializeVariables hands them to the variables adapter, and adapter() parses the
 * reply into the nested Data classes. rootField attaches the generated selections to the schema's
 * Query type.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetAllCategoriesDetailsQuery_ResponseAdapter
import com.selroza.data.adapter.GetAllCategoriesDetailsQuery_VariablesAdapter
import com.selroza.data.selections.GetAllCategoriesDetailsQuerySelections
import com.selroza.data.type.LanguageCodeEnum
import java.io.IOException

/**
 * Each value fills one non-null $-variable in OPERATION_DOCUMENT: first caps the categories,
 * childrenFirst2 the children per category, productsFirst3 the products per child.
 */
public data class GetAllCategoriesDetailsQuery(
  public val first: Int,
  public val childrenFirst2: Int,
  public val productsFirst3: Int,
  public val level: Int,
  public val languageCode: LanguageCodeEnum,
) : Query<GetAllCategoriesDetailsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Passes this instance as the source, so the adapter reads the five properties directly.
    GetAllCategoriesDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetAllCategoriesDetailsQuery_ResponseAdapter.Data.obj()

  // The root type is the schema's Query type, not the apollo Query interface.
  public override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = com.selroza.data.type.Query.type
  ).selections(GetAllCategoriesDetailsQuerySelections.__root).build()

  /**
   * A null categories is kept as null rather than an empty list.
   */
  public data class Data(
    public val categories: Categories?,
  ) : Query.Data

  public data class Categories(
    public val edges: List<Edge>,
  )

  /**
   * completeCategoryDetails is the alias given to node in the document, so the parsed key uses the
   * alias.
   */
  public data class Edge(
    public val completeCategoryDetails: CompleteCategoryDetails,
  )

  public data class CompleteCategoryDetails(
    public val children: Children?,
    public val name: String,
    public val id: String,
  )

  public data class Children(
    public val edges: List<Edge1>,
  )

  public data class Edge1(
    public val node: Node,
  )

  /**
   * Numbered names such as Edge1, Edge2 and Node1 tell apart same-named selections at different
   * depths.
   */
  public data class Node(
    public val name: String,
    public val level: Int,
    public val id: String,
    public val products: Products?,
  )

  public data class Products(
    public val edges: List<Edge2>,
  )

  public data class Edge2(
    public val node: Node1,
  )

  /**
   * description and availableForPurchase arrive as Any?, so callers must inspect or cast them.
   */
  public data class Node1(
    public val name: String,
    public val id: String,
    public val description: Any?,
    public val isAvailable: Boolean?,
    public val availableForPurchase: Any?,
    public val thumbnail: Thumbnail?,
  )

  public data class Thumbnail(
    public val url: String,
    public val alt: String?,
  )

  public companion object {
    /**
     * Returned by id(); it travels with the document text below.
     */
    public const val OPERATION_ID: String =
        "a5edbecdea0c77cb29b0d77857f4c4f2fb855d5d1451a276561d05fb4166b773"

    /**
     * The sort is fixed to RANK ascending in the text, not a variable; ${'$'} writes a literal
     * dollar sign.
     */
    public val OPERATION_DOCUMENT: String =
        "query getAllCategoriesDetails(${'$'}first: Int!, ${'$'}childrenFirst2: Int!, ${'$'}productsFirst3: Int!, ${'$'}level: Int!, ${'$'}languageCode: LanguageCodeEnum!) { categories(first: ${'$'}first, level: ${'$'}level, sortBy: { field: RANK direction: ASC } ) { edges { completeCategoryDetails: node { children(first: ${'$'}childrenFirst2) { edges { node { name level id products(first: ${'$'}productsFirst3) { edges { node { name id description isAvailable availableForPurchase thumbnail { url alt } } } } } } } name id } } } }"

    /**
     * Must match the operation name declared inside OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "getAllCategoriesDetails"
  }
}
