/*
 * Converts the JSON response of the checkout address mutation into UpdateCheckoutAddressMutation
 * objects, and writes those objects back to JSON. The response carries a shipping update result
 * and a billing update result. Data reads both top-level fields, and each is optional. The
 * shipping result holds a checkout and an errors list, while the billing result holds only an
 * errors list. Checkout, Error and Error1 each read __typename, rewind the buffered object and
 * pass it to a fragment adapter. Error and Error1 parse the same JSON shape but produce separate
 * model types, one for each errors field.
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
import com.selroza.data.UpdateCheckoutAddressMutation
import com.selroza.data.fragment.CheckoutErrorImpl_ResponseAdapter
import com.selroza.data.fragment.CheckoutImpl_ResponseAdapter

object UpdateCheckoutAddressMutation_ResponseAdapter {
  object Data : Adapter<UpdateCheckoutAddressMutation.Data> {
    /**
     * Indexes 0 and 1 map to the two when branches below, so the order of names here must stay in
     * step with those branch numbers.
     */
    val RESPONSE_NAMES: List<String> = listOf("checkoutShippingAddressUpdate",
        "checkoutBillingAddressUpdate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCheckoutAddressMutation.Data {
      // Both results are nullable: a missing key or a JSON null leaves them null, and Data is
      // still built.
      var checkoutShippingAddressUpdate:
          UpdateCheckoutAddressMutation.CheckoutShippingAddressUpdate? = null
      var checkoutBillingAddressUpdate:
          UpdateCheckoutAddressMutation.CheckoutBillingAddressUpdate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is used here: the top-level results are read once from the stream and are
          // not rewound.
          0 -> checkoutShippingAddressUpdate = CheckoutShippingAddressUpdate.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> checkoutBillingAddressUpdate = CheckoutBillingAddressUpdate.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateCheckoutAddressMutation.Data(
        checkoutShippingAddressUpdate = checkoutShippingAddressUpdate,
        checkoutBillingAddressUpdate = checkoutBillingAddressUpdate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateCheckoutAddressMutation.Data
    ) {
      // toJson writes both keys unconditionally, with null for an absent result. A response that
      // lacked one field therefore re-serializes with an explicit null.
      writer.name("checkoutShippingAddressUpdate")
      CheckoutShippingAddressUpdate.obj().nullable().toJson(writer, customScalarAdapters,
          value.checkoutShippingAddressUpdate)

      writer.name("checkoutBillingAddressUpdate")
      CheckoutBillingAddressUpdate.obj().nullable().toJson(writer, customScalarAdapters,
          value.checkoutBillingAddressUpdate)
    }
  }

  object CheckoutShippingAddressUpdate :
      Adapter<UpdateCheckoutAddressMutation.CheckoutShippingAddressUpdate> {
    val RESPONSE_NAMES: List<String> = listOf("checkout", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCheckoutAddressMutation.CheckoutShippingAddressUpdate {
      var checkout: UpdateCheckoutAddressMutation.Checkout? = null
      // errors is required: errors!! throws a NullPointerException if the key never appeared. An
      // empty array is accepted. checkout may stay null.
      var errors: List<UpdateCheckoutAddressMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The object is buffered with obj(true) because Checkout.fromJson rewinds it in order to
          // reparse it.
          0 -> checkout = Checkout.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> errors = Error.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateCheckoutAddressMutation.CheckoutShippingAddressUpdate(
        checkout = checkout,
        errors = errors!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateCheckoutAddressMutation.CheckoutShippingAddressUpdate
    ) {
      writer.name("checkout")
      Checkout.obj(true).nullable().toJson(writer, customScalarAdapters, value.checkout)

      writer.name("errors")
      // list() writes the errors as a JSON array in list order, even when the list is empty.
      Error.obj(true).list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object CheckoutBillingAddressUpdate :
      Adapter<UpdateCheckoutAddressMutation.CheckoutBillingAddressUpdate> {
    /**
     * Only errors is read for the billing result, and any other key ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCheckoutAddressMutation.CheckoutBillingAddressUpdate {
      var errors: List<UpdateCheckoutAddressMutation.Error1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Error1 is used here rather than Error because the billing errors have their own model
          // type, even though both delegate to the same fragment adapter.
          0 -> errors = Error1.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // errors!! throws if the key was absent from the billing result.
      return UpdateCheckoutAddressMutation.CheckoutBillingAddressUpdate(
        errors = errors!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateCheckoutAddressMutation.CheckoutBillingAddressUpdate
    ) {
      writer.name("errors")
      Error1.obj(true).list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Checkout : Adapter<UpdateCheckoutAddressMutation.Checkout> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCheckoutAddressMutation.Checkout {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This returns to the start of the buffered checkout object, so
      // CheckoutImpl_ResponseAdapter.Checkout sees every field from the top. Without it, the
      // fragment adapter would find the object already consumed.
      reader.rewind()
      val checkout = CheckoutImpl_ResponseAdapter.Checkout.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the checkout object had no __typename key.
      return UpdateCheckoutAddressMutation.Checkout(
        __typename = __typename!!,
        checkout = checkout
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateCheckoutAddressMutation.Checkout
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields are written into the same object after __typename, with no extra
      // nesting. The obj(true) wrapper supplies the surrounding braces.
      CheckoutImpl_ResponseAdapter.Checkout.toJson(writer, customScalarAdapters, value.checkout)
    }
  }

  object Error : Adapter<UpdateCheckoutAddressMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCheckoutAddressMutation.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same rewind-then-reparse step as in Checkout. It works only because Error
      // objects are read through obj(true) in CheckoutShippingAddressUpdate.
      reader.rewind()
      val checkoutError =
          CheckoutErrorImpl_ResponseAdapter.CheckoutError.fromJson(reader, customScalarAdapters)
      // __typename!! throws if an error entry lacks __typename.
      return UpdateCheckoutAddressMutation.Error(
        __typename = __typename!!,
        checkoutError = checkoutError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateCheckoutAddressMutation.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CheckoutErrorImpl_ResponseAdapter.CheckoutError.toJson(writer, customScalarAdapters,
          value.checkoutError)
    }
  }

  object Error1 : Adapter<UpdateCheckoutAddressMutation.Error1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCheckoutAddressMutation.Error1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same rewind step, here for Error1 objects, which are buffered by obj(true) in
      // CheckoutBillingAddressUpdate.
      reader.rewind()
      val checkoutError =
          CheckoutErrorImpl_ResponseAdapter.CheckoutError.fromJson(reader, customScalarAdapters)
      return UpdateCheckoutAddressMutation.Error1(
        __typename = __typename!!,
        checkoutError = checkoutError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateCheckoutAddressMutation.Error1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the error fragment's fields into the same object after __typename, as Error.toJson
      // does.
      CheckoutErrorImpl_ResponseAdapter.CheckoutError.toJson(writer, customScalarAdapters,
          value.checkoutError)
    }
  }
}
