/*
 * Converts the JSON response of the complete-checkout mutation into CompleteCheckoutMutation
 * models and back. Parsing runs top-down. Data reads checkoutComplete, CheckoutComplete reads its
 * errorsList array and order object, and each ErrorsList or Order entry reads __typename and then
 * passes the same JSON object to a fragment adapter. Writing follows the same order field by
 * field. The nested objects use obj(true), which buffers each object in memory so that the entry
 * adapters can rewind over it for the fragment pass.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selroza.data.CompleteCheckoutMutation
import com.selroza.data.fragment.CheckoutError
import com.selroza.data.fragment.CheckoutErrorImpl_ResponseAdapter
import com.selroza.data.fragment.OrderImpl_ResponseAdapter

object CompleteCheckoutMutation_ResponseAdapter {
  object Data : Adapter<CompleteCheckoutMutation.Data> {
    val RESPONSE_NAMES = listOf("checkoutComplete")

    /**
     * Each field is matched by its index in RESPONSE_NAMES, and the loop stops on any other result
     * from selectName. If checkoutComplete never appears or is JSON null, Data is built with null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompleteCheckoutMutation.Data {
      var _checkoutComplete: CompleteCheckoutMutation.CheckoutComplete? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _checkoutComplete = CheckoutComplete.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CompleteCheckoutMutation.Data(
        checkoutComplete = _checkoutComplete
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CompleteCheckoutMutation.Data
    ) {
      // The caller must already have opened the enclosing object. The key is written even when the
      // value is null, and in that case nullable() emits a JSON null.
      writer.name("checkoutComplete")
      CheckoutComplete.obj().nullable().toJson(writer,
          customScalarAdapters, value.checkoutComplete)
    }
  }

  object CheckoutComplete : Adapter<CompleteCheckoutMutation.CheckoutComplete> {
    val RESPONSE_NAMES = listOf("errorsList", "order")

    /**
     * errorsList is required, so a response without it makes the !! in the constructor call throw
     * NullPointerException. A missing or null order just leaves order null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompleteCheckoutMutation.CheckoutComplete {
      var _errorsList: List<CompleteCheckoutMutation.ErrorsList>? = null
      var _order: CompleteCheckoutMutation.Order? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list element, and the rewind in ErrorsList.fromJson depends on
          // that buffering.
          0 -> _errorsList = ErrorsList.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _order = Order.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CompleteCheckoutMutation.CheckoutComplete(
        errorsList = _errorsList!!,
        order = _order
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CompleteCheckoutMutation.CheckoutComplete
    ) {
      writer.name("errorsList")
      ErrorsList.obj(true).list().toJson(writer, customScalarAdapters,
          value.errorsList)
      writer.name("order")
      Order.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.order)
    }
  }

  object ErrorsList : Adapter<CompleteCheckoutMutation.ErrorsList> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Reads one object twice. The first pass picks out only __typename, and after the rewind the
     * CheckoutError fragment adapter reads the whole object again. A missing __typename makes the
     * !! throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompleteCheckoutMutation.ErrorsList {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the start of the same object
      reader.rewind()
      val checkoutError: CheckoutError =
          CheckoutErrorImpl_ResponseAdapter.CheckoutError.fromJson(reader, customScalarAdapters)
      return CompleteCheckoutMutation.ErrorsList(
        __typename = __typename!!,
        checkoutError = checkoutError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CompleteCheckoutMutation.ErrorsList
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename rather than under a
      // nested key, which mirrors how fromJson reads them.
      CheckoutErrorImpl_ResponseAdapter.CheckoutError.toJson(writer, customScalarAdapters,
          value.checkoutError)
    }
  }

  object Order : Adapter<CompleteCheckoutMutation.Order> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Uses the same two-pass read as ErrorsList.fromJson, but with the Order fragment adapter. The
     * fully qualified type is needed because, inside this object, Order names the adapter itself.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompleteCheckoutMutation.Order {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the start of the same object
      reader.rewind()
      val order: com.selroza.data.fragment.Order =
          OrderImpl_ResponseAdapter.Order.fromJson(reader, customScalarAdapters)
      return CompleteCheckoutMutation.Order(
        __typename = __typename!!,
        order = order
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CompleteCheckoutMutation.Order
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OrderImpl_ResponseAdapter.Order.toJson(writer, customScalarAdapters, value.order)
    }
  }
}
