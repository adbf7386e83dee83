/*
 * Describes a paginated GraphQL query for the signed-in user's orders and the typed result it
 * decodes into. The query object carries the page size and an optional cursor. serializeVariables
 * hands the object to the variables adapter, adapter() supplies the response adapter that builds
 * Data, and rootField gives the selection tree rooted at data. Results nest as Data, Me, Orders,
 * Edge and Node, and each node wraps the order fragment.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetUserOrdersQuery_ResponseAdapter
import com.selroza.data.adapter.GetUserOrdersQuery_VariablesAdapter
import com.selroza.data.fragment.Order
import com.selroza.data.selections.GetUserOrdersQuerySelections

/**
 * first is required by the Int! variable. after defaults to Optional.Absent and, being String?,
 * can also be present but null. To page, pass first = 20, then after = Optional.Present(endCursor)
 * from the previous result's pageInfo while hasNextPage is true.
 */
data class GetUserOrdersQuery(
  val after: Optional<String?> = Optional.Absent,
  val first: Int,
) : Query<GetUserOrdersQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // The variables adapter gets this instance and writes its fields under the $after and $first
    // names declared in OPERATION_DOCUMENT.
    GetUserOrdersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetUserOrdersQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.selroza.data.type.Query.type
    )
      .selections(GetUserOrdersQuerySelections.__root)
      .build()
  }

  public data class Data(
    public val me: Me?,
  ) : Query.Data

  /**
   * Both me and orders are nullable, so a missing user or connection gives null rather than an
   * empty list, while edges itself is never null.
   */
  public data class Me(
    public val orders: Orders?,
  )

  public data class Orders(
    public val edges: List<Edge>,
    public val pageInfo: PageInfo,
    public val totalCount: Int?,
  )

  public data class Edge(
    public val node: Node,
  )

  public data class Node(
    public val __typename: String,
    public val order: Order,
  )

  public data class PageInfo(
    public val __typename: String,
    public val pageInfo: com.selroza.data.fragment.PageInfo,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "13fff0b6c53188c43d3963799a7ae0537c2a31e7ba379b33c0a3af357be7bc6f"

    /**
     * The getter rebuilds the text on each read, and ${'$'} emits a literal dollar sign for
     * GraphQL variables. The order fragment spreads address, orderError and metadata, so those
     * definitions travel in the same document as order and pageInfo.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query getUserOrders(${'$'}after: String, ${'$'}first: Int!) { me { orders(after: ${'$'}after, first: ${'$'}first) { edges { node { __typename ...order } } pageInfo { __typename ...pageInfo } totalCount } } }  fragment address on Address { id firstName lastName streetAddress1 streetAddress2 companyName city cityArea country { code country } countryArea phone }  fragment orderError on OrderError { field code message }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment order on Order { __typename id channel { slug } status number token created isPaid trackingClientId shippingMethodName collectionPointName billingAddress { __typename ...address } shippingAddress { __typename ...address } errors { __typename ...orderError } ...metadata lines { id quantity } totalCaptured { amount } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }"

    public const val OPERATION_NAME: String = "getUserOrders"
  }
}
