/*
 * Defines a GraphQL query for Apollo Kotlin that asks for the current user's first `first` orders,
 * with page info, a total count and the product id behind each order line's variant. The
 * operation's id, text and name come from the companion object. Writing variables and parsing the
 * response are handed to the generated adapters. The nested data classes, from Data down to
 * Product, follow the shape of the query's selection set.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetPreviouslyOrderedProductsIdsQuery_ResponseAdapter
import com.selroza.data.adapter.GetPreviouslyOrderedProductsIdsQuery_VariablesAdapter
import com.selroza.data.selections.GetPreviouslyOrderedProductsIdsQuerySelections

data class GetPreviouslyOrderedProductsIdsQuery(
  val first: Int
) : Query<GetPreviouslyOrderedProductsIdsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this instance to the variables adapter, which writes the `first` property as the query's
   * variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPreviouslyOrderedProductsIdsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetPreviouslyOrderedProductsIdsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type, with the selections from
   * the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selroza.data.type.Query.type
  )
    
    .selections(GetPreviouslyOrderedProductsIdsQuerySelections.__root)
    .build()

  data class Data(
    val me: Me?
  ) : Query.Data

  data class Me(
    val orders: Orders?
  )

  data class Orders(
    val edges: List<Edge>,
    val pageInfo: PageInfo,
    val totalCount: Int?
  )

  data class Edge(
    val node: Node
  )

  /**
   * Both a line entry and its variant can be null, so code that collects product ids has to skip
   * those cases.
   */
  data class Node(
    val lines: List<Line?>
  )

  data class Line(
    val variant: Variant?
  )

  data class Variant(
    val product: Product
  )

  data class Product(
    val id: String
  )

  /**
   * Holds the `__typename` plus the fragment's fields (hasNextPage, hasPreviousPage, startCursor,
   * endCursor), matching `pageInfo { __typename ...pageInfo }` in the document.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfo: com.selroza.data.fragment.PageInfo
  )

  companion object {
    const val OPERATION_ID: String =
        "0c2191aa07d81732aaa65d4a55612bc538c6e229186522692377ed717d166afc"

    /**
     * `${'$'}` inserts a literal dollar sign, so `$first` stays a GraphQL variable instead of
     * Kotlin string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = 
        "query GetPreviouslyOrderedProductsIds(${'$'}first: Int!) { me { orders(first: ${'$'}first) { edges { node { lines { variant { product { id } } } } } pageInfo { __typename ...pageInfo } totalCount } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }"

    const val OPERATION_NAME: String = "GetPreviouslyOrderedProductsIds"
  }
}
