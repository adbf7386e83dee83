/*
 * Converts the JSON response of UpdateCheckoutProductMutation into its Kotlin data classes and
 * back. Data reads the checkoutLinesUpdate object, and CheckoutLinesUpdate splits that object into
 * an optional checkout and a required list of errors. Checkout and ErrorsList each read
 * __typename, then rewind the reader and hand the same object to a fragment adapter that builds
 * the fragment value. When writing, the fragment fields follow __typename in the same object.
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
import com.selroza.data.UpdateCheckoutProductMutation
import com.selroza.data.fragment.CheckoutError
import com.selroza.data.fragment.CheckoutErrorImpl_ResponseAdapter
import com.selroza.data.fragment.CheckoutImpl_ResponseAdapter

public object UpdateCheckoutProductMutation_ResponseAdapter {
  /**
   * The top-level adapter for the mutation's data object; its only field, checkoutLinesUpdate, may
   * be null.
   */
  public object Data : Adapter<UpdateCheckoutProductMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("checkoutLinesUpdate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCheckoutProductMutation.Data {
      var _checkoutLinesUpdate: UpdateCheckoutProductMutation.CheckoutLinesUpdate? = null

      // selectName maps each key to its index in RESPONSE_NAMES, and any other result ends the
      // loop, so the order of keys in the JSON does not matter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _checkoutLinesUpdate = CheckoutLinesUpdate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without checkoutLinesUpdate, or with it set to null, yields Data holding a null
      // value.
      return UpdateCheckoutProductMutation.Data(
        checkoutLinesUpdate = _checkoutLinesUpdate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCheckoutProductMutation.Data,
    ) {
      writer.name("checkoutLinesUpdate") 
      CheckoutLinesUpdate.obj().nullable().toJson(writer, customScalarAdapters,
          value.checkoutLinesUpdate)
    }
  }

  public object CheckoutLinesUpdate : Adapter<UpdateCheckoutProductMutation.CheckoutLinesUpdate> {
    public val RESPONSE_NAMES: List<String> = listOf("checkout", "errorsList")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCheckoutProductMutation.CheckoutLinesUpdate {
      var _checkout: UpdateCheckoutProductMutation.Checkout? = null
      var _errorsList: List<UpdateCheckoutProductMutation.ErrorsList>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so that Checkout.fromJson can rewind and read it a second
          // time for the fragment.
          0 -> _checkout = Checkout.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _errorsList = ErrorsList.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // checkout may stay null, and an empty errorsList is accepted, but if the errorsList key
      // never appeared, the value is still null and the assertion throws a NullPointerException.
      return UpdateCheckoutProductMutation.CheckoutLinesUpdate(
        checkout = _checkout,
        errorsList = _errorsList!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCheckoutProductMutation.CheckoutLinesUpdate,
    ) {
      writer.name("checkout") 
      Checkout.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.checkout)
      writer.name("errorsList") 
      ErrorsList.obj(true).list().toJson(writer, customScalarAdapters,
          value.errorsList)
    }
  }

  public object Checkout : Adapter<UpdateCheckoutProductMutation.Checkout> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCheckoutProductMutation.Checkout {
      var _typename: String? = null

      // Only __typename is collected on this first pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the object.
      val _checkout: com.selroza.data.fragment.Checkout = reader.run {
        rewind()
        CheckoutImpl_ResponseAdapter.Checkout.fromJson(this, customScalarAdapters)
      }
      // __typename is required, so the assertion throws if the object had none.
      return UpdateCheckoutProductMutation.Checkout(
        __typename = _typename!!,
        checkout = _checkout
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCheckoutProductMutation.Checkout,
    ) {
      writer.name("__typename") 
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same object right after __typename,
      // without opening a nested object of its own.
      CheckoutImpl_ResponseAdapter.Checkout.toJson(writer, customScalarAdapters, value.checkout)
    }
  }

  /**
   * Mirrors Checkout for each item of errorsList, using CheckoutError as the fragment.
   */
  public object ErrorsList : Adapter<UpdateCheckoutProductMutation.ErrorsList> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCheckoutProductMutation.ErrorsList {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the object.
      val _checkoutError: CheckoutError = reader.run {
        // The rewind relies on the buffering that CheckoutLinesUpdate requests with
        // ErrorsList.obj(true).
        rewind()
        CheckoutErrorImpl_ResponseAdapter.CheckoutError.fromJson(this, customScalarAdapters)
      }
      return UpdateCheckoutProductMutation.ErrorsList(
        __typename = _typename!!,
        checkoutError = _checkoutError
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCheckoutProductMutation.ErrorsList,
    ) {
      writer.name("__typename") 
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in Checkout, the error fragment's fields are appended after __typename in the current
      // object.
      CheckoutErrorImpl_ResponseAdapter.CheckoutError.toJson(writer, customScalarAdapters,
          value.checkoutError)
    }
  }
}
