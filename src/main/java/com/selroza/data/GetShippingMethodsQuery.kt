/*
 * Describes the GraphQL query that lists the shipping methods available on a checkout found by its
 * token. The Apollo runtime reads id, document and name to identify the operation and calls
 * serializeVariables to send the token. It then uses adapter and rootField to parse the reply
 * along Data, Checkout and AvailableShippingMethod, whose ShippingMethod fragment holds each
 * method's fields.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetShippingMethodsQuery_ResponseAdapter
import com.selroza.data.adapter.GetShippingMethodsQuery_VariablesAdapter
import com.selroza.data.fragment.ShippingMethod
import com.selroza.data.selections.GetShippingMethodsQuerySelections

/**
 * Fetch shipping methods available for a checkout
 *
 * @param token token
 */
data class GetShippingMethodsQuery(
  val token: Any,
) : Query<GetShippingMethodsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The document declares $token as UUID!, while token is typed Any and passed as is, so how it
    // is written depends on the adapters in customScalarAdapters.
    GetShippingMethodsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetShippingMethodsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selroza.data.type.Query.type
  )
    .selections(GetShippingMethodsQuerySelections.__root)
    .build()

  data class Data(
    val checkout: Checkout?,
  ) : Query.Data

  /**
   * The list itself is non-null but each entry may be null, so readers have to skip null methods.
   */
  data class Checkout(
    val availableShippingMethods: List<AvailableShippingMethod?>,
  )

  data class AvailableShippingMethod(
    val __typename: String,
    val shippingMethod: ShippingMethod,
  )

  companion object {
    const val OPERATION_ID: String =
        "869df25119356d2fe2356ace46dd4b57fdf88a62d04bee4b8ef27b7ef81e6ed8"

    /**
     * A getter, so the string is rebuilt on each access; its fields must match the response
     * adapter and the selections used in rootField.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query getShippingMethods(${'$'}token: UUID!) { checkout(token: ${'$'}token) { availableShippingMethods { __typename ...shippingMethod } } }  fragment shippingMethod on ShippingMethod { id name price { amount currency } minimumOrderPrice { amount currency } maximumOrderPrice { amount currency } }"

    const val OPERATION_NAME: String = "getShippingMethods"
  }
}
