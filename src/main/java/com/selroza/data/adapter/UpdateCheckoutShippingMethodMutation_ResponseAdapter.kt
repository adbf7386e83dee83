/*
 * Converts the JSON response of the shipping-method mutation into Kotlin models and back. Data
 * reads the single top-level field and hands it to CheckoutDeliveryMethodUpdate, which reads a
 * nullable checkout and a required error list. Each checkout and each error is buffered by
 * obj(true), so Checkout and ErrorsList can read __typename, rewind, and let the fragment adapters
 * parse the same object again. Writing follows the same path, with the obj() wrappers opening and
 * closing each JSON object around the fields these adapters write.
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
import com.selroza.data.UpdateCheckoutShippingMethodMutation
import com.selroza.data.fragment.CheckoutErrorImpl_ResponseAdapter
import com.selroza.data.fragment.CheckoutImpl_ResponseAdapter

object UpdateCheckoutShippingMethodMutation_ResponseAdapter {
  object Data : Adapter<UpdateCheckoutShippingMethodMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("checkoutDeliveryMethodUpdate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCheckoutShippingMethodMutation.Data {
      var checkoutDeliveryMethodUpdate: UpdateCheckoutShippingMethodMutation.CheckoutDeliveryMethodUpdate? = null
      // The loop ends on the first selectName result other than 0; if the key never appears, the
      // field stays null and no error is raised.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> checkoutDeliveryMethodUpdate =
              CheckoutDeliveryMethodUpdate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateCheckoutShippingMethodMutation.Data(
        checkoutDeliveryMethodUpdate = checkoutDeliveryMethodUpdate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateCheckoutShippingMethodMutation.Data
    ) {
      writer.name("checkoutDeliveryMethodUpdate")
      // obj() writes the braces of the nested object around its fields, and nullable() writes JSON
      // null when the value is null.
      CheckoutDeliveryMethodUpdate.obj().nullable().toJson(writer, customScalarAdapters,
          value.checkoutDeliveryMethodUpdate)
    }
  }

  object CheckoutDeliveryMethodUpdate : Adapter<UpdateCheckoutShippingMethodMutation.CheckoutDeliveryMethodUpdate> {
    val RESPONSE_NAMES: List<String> = listOf("checkout", "errorsList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCheckoutShippingMethodMutation.CheckoutDeliveryMethodUpdate {
      var checkout: UpdateCheckoutShippingMethodMutation.Checkout? = null
      var errorsList: List<UpdateCheckoutShippingMethodMutation.ErrorsList>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the checkout object so that Checkout.fromJson can rewind it; a JSON
          // null gives a null checkout.
          0 -> checkout = Checkout.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and buffers each element for ErrorsList; unlike checkout,
          // the list has no nullable wrapper.
          1 -> errorsList = ErrorsList.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // errorsList is required: if its key was never read, the !! throws NullPointerException,
      // while a missing checkout simply stays null.
      return UpdateCheckoutShippingMethodMutation.CheckoutDeliveryMethodUpdate(
        checkout = checkout,
        errorsList = errorsList!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateCheckoutShippingMethodMutation.CheckoutDeliveryMethodUpdate
    ) {
      writer.name("checkout")
      Checkout.obj(true).nullable().toJson(writer, customScalarAdapters, value.checkout)

      writer.name("errorsList")
      ErrorsList.obj(true).list().toJson(writer, customScalarAdapters, value.errorsList)
    }
  }

  object Checkout : Adapter<UpdateCheckoutShippingMethodMutation.Checkout> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCheckoutShippingMethodMutation.Checkout {
      var __typename: String? = null
      // Only __typename is taken here; every other field is left for the fragment adapter.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Moves the buffered reader back to the start of the object, so the fragment adapter sees
      // every field, __typename included; this relies on the buffering from obj(true).
      reader.rewind()
      val checkout = CheckoutImpl_ResponseAdapter.Checkout.fromJson(reader, customScalarAdapters)
      // __typename is required; an object without it makes the !! throw.
      return UpdateCheckoutShippingMethodMutation.Checkout(
        __typename = __typename!!,
        checkout = checkout
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateCheckoutShippingMethodMutation.Checkout
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields after __typename, into the same object that the
      // obj() wrapper opened.
      CheckoutImpl_ResponseAdapter.Checkout.toJson(writer, customScalarAdapters, value.checkout)
    }
  }

  /**
   * Same read, rewind and delegate steps as Checkout, but the rewound reader goes to the
   * checkout-error fragment adapter.
   */
  object ErrorsList : Adapter<UpdateCheckoutShippingMethodMutation.ErrorsList> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCheckoutShippingMethodMutation.ErrorsList {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val checkoutError = CheckoutErrorImpl_ResponseAdapter.CheckoutError.fromJson(reader, customScalarAdapters)
      return UpdateCheckoutShippingMethodMutation.ErrorsList(
        __typename = __typename!!,
        checkoutError = checkoutError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateCheckoutShippingMethodMutation.ErrorsList
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CheckoutErrorImpl_ResponseAdapter.CheckoutError.toJson(writer, customScalarAdapters, value.checkoutError)
    }
  }
}
