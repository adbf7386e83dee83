/*
 * Reads the JSON response of the checkout-complete mutation into nested CheckoutCompleteMutation
 * objects and writes them back. Data reads the top-level field and passes its object to
 * CheckoutComplete, which reads a required list of errors and an optional order. Error and Order
 * read __typename in a first pass, rewind, and let a fragment adapter read the whole object again,
 * so CheckoutComplete wraps them with obj(true) to buffer the JSON they rewind over. Each toJson
 * writes the same fields in the same order as the names in RESPONSE_NAMES.
 */
@file:Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "unused",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "RedundantNullableReturnType",
  "UNCHECKED_CAST"
)

package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selroza.data.CheckoutCompleteMutation
import com.selroza.data.fragment.CheckoutErrorImpl_ResponseAdapter
import com.selroza.data.fragment.OrderImpl_ResponseAdapter

internal object CheckoutCompleteMutation_ResponseAdapter {
  object Data : Adapter<CheckoutCompleteMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "checkoutComplete"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckoutCompleteMutation.Data {
      var checkoutComplete: CheckoutCompleteMutation.CheckoutComplete? = null
      // This loop has no label, but break still leaves the while, because the while is the
      // innermost loop around the when.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              checkoutComplete =
              CheckoutComplete.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CheckoutCompleteMutation.Data(
        checkoutComplete = checkoutComplete
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckoutCompleteMutation.Data
    ) {
      writer.name("checkoutComplete")
      CheckoutComplete.obj().nullable().toJson(writer, customScalarAdapters,
          value.checkoutComplete)
    }
  }

  object CheckoutComplete : Adapter<CheckoutCompleteMutation.CheckoutComplete> {
    /**
     * Index 0 is errors and index 1 is order, and the when below depends on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "errors",
      "order"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckoutCompleteMutation.CheckoutComplete {
      var errors: List<CheckoutCompleteMutation.Error>? = null
      var order: CheckoutCompleteMutation.Order? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty errors array yields an empty list, while a missing key leaves errors null and
          // the !! below throws NullPointerException.
          0 -> errors =
              Error.obj(true).list().fromJson(reader, customScalarAdapters)
          // Both adapters use obj(true) because Error and Order call rewind on the object they are
          // given.
          1 -> order = Order.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CheckoutCompleteMutation.CheckoutComplete(
        errors = errors!!,
        order = order
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckoutCompleteMutation.CheckoutComplete
    ) {
      writer.name("errors")
      Error.obj(true).list().toJson(writer, customScalarAdapters, value.errors)
      writer.name("order")
      // A null order is written as JSON null, so both keys always appear in the output.
      Order.obj(true).nullable().toJson(writer, customScalarAdapters, value.order)
    }
  }

  object Error : Adapter<CheckoutCompleteMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckoutCompleteMutation.Error {
      var __typename: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Starts from the beginning of the error object again, using the buffered copy from
      // obj(true).
      val checkoutError =
          CheckoutErrorImpl_ResponseAdapter.CheckoutError.fromJson(reader,
              customScalarAdapters)
      return CheckoutCompleteMutation.Error(
        __typename = __typename!!,
        checkoutError = checkoutError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckoutCompleteMutation.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No key is written first, so the fragment's fields sit beside __typename in the same
      // object.
      CheckoutErrorImpl_ResponseAdapter.CheckoutError.toJson(writer, customScalarAdapters,
          value.checkoutError)
    }
  }

  object Order : Adapter<CheckoutCompleteMutation.Order> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckoutCompleteMutation.Order {
      var __typename: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the object has no __typename, the !! below throws.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // This is the same two-pass read as in Error: after the rewind, the fragment adapter reads
      // the order object from its start.
      val order = OrderImpl_ResponseAdapter.Order.fromJson(reader, customScalarAdapters)
      return CheckoutCompleteMutation.Order(
        __typename = __typename!!,
        order = order
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckoutCompleteMutation.Order
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Written inline after __typename, like the error fragment above.
      OrderImpl_ResponseAdapter.Order.toJson(writer, customScalarAdapters, value.order)
    }
  }
}
