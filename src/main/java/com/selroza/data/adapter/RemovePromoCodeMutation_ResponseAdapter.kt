/*
 * Converts the JSON response of the remove-promo-code mutation into RemovePromoCodeMutation model
 * objects and back. Data reads the single top-level field and hands that object to
 * CheckoutRemovePromoCode, which reads an optional checkout and a required error list. Checkout
 * and ErrorsList each read only __typename, then rewind and let the shared fragment adapters read
 * the rest of the same object. Because of that rewind, those two adapters are wrapped with
 * obj(true), which buffers the object before it is read. Writing mirrors reading: __typename is
 * written first, then the fragment's own fields, all inside one JSON object.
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
import com.selroza.data.RemovePromoCodeMutation
import com.selroza.data.fragment.CheckoutErrorImpl_ResponseAdapter
import com.selroza.data.fragment.CheckoutImpl_ResponseAdapter

public object RemovePromoCodeMutation_ResponseAdapter {
  /**
   * @nodoc
   */
  public object Data : Adapter<RemovePromoCodeMutation.Data> {
    /**
     * Names matched by selectName. The index of a match picks the branch in fromJson, so the order
     * here must follow the when cases.
     */
    public val RESPONSE_NAMES: List<String> = listOf("checkoutRemovePromoCode")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemovePromoCodeMutation.Data {
      var _checkoutRemovePromoCode: RemovePromoCodeMutation.CheckoutRemovePromoCode? = null

      // selectName returns the index of the next known field and skips unknown ones. Once the
      // object has no more fields it returns a value that matches no branch, which ends the loop.
      // A missing field or a JSON null leaves the result null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _checkoutRemovePromoCode =
              CheckoutRemovePromoCode.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemovePromoCodeMutation.Data(
        checkoutRemovePromoCode = _checkoutRemovePromoCode
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemovePromoCodeMutation.Data
    ) {
      writer.name("checkoutRemovePromoCode")
      CheckoutRemovePromoCode.obj().nullable().toJson(writer,
          customScalarAdapters, value.checkoutRemovePromoCode)
    }
  }

  /**
   * @nodoc
   */
  public object CheckoutRemovePromoCode : Adapter<RemovePromoCodeMutation.CheckoutRemovePromoCode> {
    /**
     * Index 0 is checkout and 1 is errorsList, matching the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("checkout", "errorsList")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemovePromoCodeMutation.CheckoutRemovePromoCode {
      var _checkout: RemovePromoCodeMutation.Checkout? = null
      var _errorsList: List<RemovePromoCodeMutation.ErrorsList>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The object is buffered with obj(true) because Checkout.fromJson rewinds and reads the
          // same object a second time.
          0 -> _checkout = Checkout.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _errorsList =
              ErrorsList.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // errorsList is required, so if the field never appeared, !! throws NullPointerException. A
      // missing checkout just stays null.
      return RemovePromoCodeMutation.CheckoutRemovePromoCode(
        checkout = _checkout,
        errorsList = _errorsList!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemovePromoCodeMutation.CheckoutRemovePromoCode
    ) {
      writer.name("checkout")
      Checkout.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.checkout)

      writer.name("errorsList")
      ErrorsList.obj(true).list().toJson(writer, customScalarAdapters,
          value.errorsList)
    }
  }

  /**
   * @nodoc
   */
  public object Checkout : Adapter<RemovePromoCodeMutation.Checkout> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemovePromoCodeMutation.Checkout {
      var _typename: String? = null

      // This first pass only picks out __typename. Every other field is skipped here and read in
      // the second pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind returns the reader to the start of the buffered object, so the fragment adapter
      // sees all of its fields, including __typename again.
      reader.rewind()
      val checkout = CheckoutImpl_ResponseAdapter.Checkout.fromJson(reader, customScalarAdapters)
      // __typename must have been present, or !! throws.
      return RemovePromoCodeMutation.Checkout(
        __typename = _typename!!,
        checkout = checkout
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemovePromoCodeMutation.Checkout
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same open object, so the output is one flat object
      // with __typename first.
      CheckoutImpl_ResponseAdapter.Checkout.toJson(writer, customScalarAdapters, value.checkout)
    }
  }

  /**
   * @nodoc
   */
  public object ErrorsList : Adapter<RemovePromoCodeMutation.ErrorsList> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemovePromoCodeMutation.ErrorsList {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same two-pass read as Checkout: after __typename, the reader goes back so the
      // checkout error fragment parses the whole error object.
      reader.rewind()
      val checkoutError =
          CheckoutErrorImpl_ResponseAdapter.CheckoutError.fromJson(reader, customScalarAdapters)
      return RemovePromoCodeMutation.ErrorsList(
        __typename = _typename!!,
        checkoutError = checkoutError
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemovePromoCodeMutation.ErrorsList
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CheckoutErrorImpl_ResponseAdapter.CheckoutError.toJson(writer, customScalarAdapters,
          value.checkoutError)
    }
  }
}
