/*
 * Describes a GraphQL query that reads the total product count for a channel, with first and
 * channel as required variables passed into products(first:, channel:). serializeVariables writes
 * them through the variables adapter, and adapter() parses the reply into Data, from which a
 * caller reads products?.totalCount. Both products and totalCount are nullable, so a caller needs
 * a fallback for either null.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetProductCountForChannelQuery_ResponseAdapter
import com.selroza.data.adapter.GetProductCountForChannelQuery_VariablesAdapter
import com.selroza.data.selections.GetProductCountForChannelQuerySelections

data class GetProductCountForChannelQuery(
  val first: Int,
  val channel: String,
) : Query<GetProductCountForChannelQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun adapter(): Adapter<Data> = GetProductCountForChannelQuery_ResponseAdapter.Data.obj()

  public override fun name(): String = OPERATION_NAME

  /**
   * Describes the response tree from a field named data of the schema's Query type, using the same
   * root selections that adapter() reads.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.selroza.data.type.Query.type
  ).selections(GetProductCountForChannelQuerySelections.__root).build()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    GetProductCountForChannelQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  @Suppress("NAME_SHADOWING")
  companion object {
    public const val OPERATION_ID: String =
        "1d252383b9deee5efc9591a1fe976f730a5f55910fbd2272621640cfada6c328"

    /**
     * ${'$'} writes a literal dollar sign, so $first and $channel reach the server as variable
     * references instead of being treated as Kotlin templates.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query getProductCountForChannel(${'$'}first: Int!, ${'$'}channel: String!) { products(first: ${'$'}first, channel: ${'$'}channel) { totalCount } }"

    public const val OPERATION_NAME: String = "getProductCountForChannel"
  }

  public data class Data(
    public val products: Products?,
  ) : Query.Data

  /**
   * Only totalCount is selected, so no product fields are available from this result.
   */
  public data class Products(
    public val totalCount: Int?,
  )
}
