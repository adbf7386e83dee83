/*
 * Defines the GraphQL query that fetches a shop's available shipping methods for one channel, in
 * the form Apollo Kotlin runs it. The variables adapter writes the channel argument, and the
 * response adapter parses the reply into Data, then Shop, then entries that wrap the
 * shippingMethod fragment.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.ShippingMethodsFetchAllQuery_ResponseAdapter
import com.selroza.data.adapter.ShippingMethodsFetchAllQuery_VariablesAdapter
import com.selroza.data.fragment.ShippingMethod
import com.selroza.data.selections.ShippingMethodsFetchAllQuerySelections

data class ShippingMethodsFetchAllQuery(
  val channel: String,
) : Query<ShippingMethodsFetchAllQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the channel property as the $channel variable that the document declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ShippingMethodsFetchAllQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ShippingMethodsFetchAllQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.selroza.data.type.Query.type).selections(ShippingMethodsFetchAllQuerySelections.__root).build()

  data class Data(
    val shop: Shop,
  ) : Query.Data

  /**
   * Both the list and each entry in it may be null, so callers must handle a missing list as well
   * as gaps inside it.
   */
  data class Shop(
    val availableShippingMethods: List<AvailableShippingMethod?>?,
  )

  data class AvailableShippingMethod(
    val __typename: String,
    val shippingMethod: ShippingMethod,
  )

  companion object {
    const val OPERATION_ID: String = "9f54a42bb1e0eca09ae7e05f0d08d33a9ebf51461f0b87ac8f0fdf916e2be0f2"

    /**
     * The ${'$'} sequence produces a literal dollar sign, so Kotlin does not treat $channel as
     * string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ShippingMethodsFetchAll(${'$'}channel: String!) { shop { availableShippingMethods(channel: ${'$'}channel) { __typename ...shippingMethod } } }  fragment shippingMethod on ShippingMethod { id name price { amount currency } minimumOrderPrice { amount currency } maximumOrderPrice { amount currency } }"

    const val OPERATION_NAME: String = "ShippingMethodsFetchAll"
  }
}
