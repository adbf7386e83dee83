/*
 * Converts the JSON response of the checkout payment mutation to and from its Kotlin model, with
 * one adapter object per level of nesting. Data hands the checkoutPaymentCreate object to
 * CheckoutPaymentCreate, which passes the checkout object to Checkout and each error entry to
 * ErrorsList. Those two read __typename first, then rewind the buffered object so a fragment
 * adapter can parse the same fields again. toJson follows the same nesting and writes every key.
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
import com.selroza.data.CreateCheckoutPaymentMutation
import com.selroza.data.fragment.CheckoutImpl_ResponseAdapter
import com.selroza.data.fragment.PaymentErrorImpl_ResponseAdapter

object CreateCheckoutPaymentMutation_ResponseAdapter {
  object Data : Adapter<CreateCheckoutPaymentMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCheckoutPaymentMutation.Data {
      // Stays null when the key is absent or holds JSON null, so the resulting
      // checkoutPaymentCreate is null in both cases.
      var _checkoutPaymentCreate: CreateCheckoutPaymentMutation.CheckoutPaymentCreate? = null
      while (true) {
        // selectName maps the next key to its index in RESPONSE_NAMES; any other result ends the
        // loop, so only the listed keys ever set a field.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _checkoutPaymentCreate = CheckoutPaymentCreate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateCheckoutPaymentMutation.Data(
        checkoutPaymentCreate = _checkoutPaymentCreate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCheckoutPaymentMutation.Data) {
      writer.name("checkoutPaymentCreate")
      CheckoutPaymentCreate.obj().nullable().toJson(writer, customScalarAdapters, value.checkoutPaymentCreate)
    }

    val RESPONSE_NAMES: List<String> = listOf("checkoutPaymentCreate")
  }

  object CheckoutPaymentCreate : Adapter<CreateCheckoutPaymentMutation.CheckoutPaymentCreate> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCheckoutPaymentMutation.CheckoutPaymentCreate {
      var _checkout: CreateCheckoutPaymentMutation.Checkout? = null
      // Declared nullable only so the loop can start empty; the constructor call below requires a
      // value.
      var _errorsList: List<CreateCheckoutPaymentMutation.ErrorsList>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole checkout object, which the rewind inside Checkout.fromJson
          // needs so that it can read the object a second time.
          0 -> _checkout = Checkout.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Not wrapped in nullable(): the error array is required, and if the key is missing
          // _errorsList stays null and the !! below throws NullPointerException.
          1 -> _errorsList = ErrorsList.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateCheckoutPaymentMutation.CheckoutPaymentCreate(
        checkout = _checkout,
        errorsList = _errorsList!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCheckoutPaymentMutation.CheckoutPaymentCreate) {
      // Both keys are always written, and checkout is written as JSON null when the value is null.
      writer.name("checkout")
      Checkout.obj(true).nullable().toJson(writer, customScalarAdapters, value.checkout)

      writer.name("errorsList")
      ErrorsList.obj(true).list().toJson(writer, customScalarAdapters, value.errorsList)
    }

    val RESPONSE_NAMES: List<String> = listOf("checkout", "errorsList")
  }

  object Checkout : Adapter<CreateCheckoutPaymentMutation.Checkout> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCheckoutPaymentMutation.Checkout {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the buffered object so the fragment adapter sees every field,
      // including the __typename the loop above already consumed.
      reader.rewind()
      val _checkout = CheckoutImpl_ResponseAdapter.Checkout.fromJson(reader, customScalarAdapters)

      // A checkout object without __typename makes the !! throw NullPointerException.
      return CreateCheckoutPaymentMutation.Checkout(
        checkout = _checkout,
        __typename = _typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCheckoutPaymentMutation.Checkout) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No key is written here: the fragment adapter writes its fields straight into the same
      // object, after __typename.
      CheckoutImpl_ResponseAdapter.Checkout.toJson(writer, customScalarAdapters, value.checkout)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object ErrorsList : Adapter<CreateCheckoutPaymentMutation.ErrorsList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCheckoutPaymentMutation.ErrorsList {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same two-pass read as in Checkout: rewind, then let the payment error fragment adapter
      // parse the full error object.
      reader.rewind()
      val _paymentError = PaymentErrorImpl_ResponseAdapter.PaymentError.fromJson(reader, customScalarAdapters)

      // An error entry without __typename makes the !! throw.
      return CreateCheckoutPaymentMutation.ErrorsList(
        paymentError = _paymentError,
        __typename = _typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCheckoutPaymentMutation.ErrorsList) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PaymentErrorImpl_ResponseAdapter.PaymentError.toJson(writer, customScalarAdapters, value.paymentError)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
