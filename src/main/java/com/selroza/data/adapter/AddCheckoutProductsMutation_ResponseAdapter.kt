/*
 * Converts the JSON response of the mutation that adds checkout lines to and from its Kotlin
 * model. Data reads "checkoutLinesAdd" and gives it to CheckoutLinesAdd, which delegates
 * "checkout" to Checkout and each "errorsList" element to ErrorsList. Checkout and ErrorsList read
 * "__typename" first and then rewind, so the checkout and checkout error fragment adapters can
 * read the same buffered object from its start. Writing follows the same nesting, and each inner
 * adapter emits "__typename" before the fragment's own fields.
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
import com.selroza.data.AddCheckoutProductsMutation
import com.selroza.data.fragment.CheckoutErrorImpl_ResponseAdapter
import com.selroza.data.fragment.CheckoutImpl_ResponseAdapter

object AddCheckoutProductsMutation_ResponseAdapter {
  object Data : Adapter<AddCheckoutProductsMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddCheckoutProductsMutation.Data {
      var _checkoutLinesAdd: AddCheckoutProductsMutation.CheckoutLinesAdd? = null
      // Any selectName result other than 0 stops the loop, so a missing "checkoutLinesAdd" yields
      // a Data whose field is null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _checkoutLinesAdd =
              CheckoutLinesAdd.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return AddCheckoutProductsMutation.Data(
        checkoutLinesAdd = _checkoutLinesAdd
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddCheckoutProductsMutation.Data,
    ) {
      writer.name("checkoutLinesAdd")
      CheckoutLinesAdd.obj().nullable().toJson(writer,
          customScalarAdapters, value.checkoutLinesAdd)
    }

    val RESPONSE_NAMES: List<String> = listOf("checkoutLinesAdd")
  }

  object CheckoutLinesAdd : Adapter<AddCheckoutProductsMutation.CheckoutLinesAdd> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddCheckoutProductsMutation.CheckoutLinesAdd {
      var _checkout: AddCheckoutProductsMutation.Checkout? = null
      var _errorsList: List<AddCheckoutProductsMutation.ErrorsList>? = null
      // Fields may arrive in either order: index 0 is "checkout" and index 1 is "errorsList",
      // matching the positions in RESPONSE_NAMES.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the checkout object, which lets Checkout.fromJson rewind and parse
          // it a second time through the fragment adapter.
          0 -> _checkout =
              Checkout.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // The list itself is required, and each element is buffered so ErrorsList can rewind
          // within that element.
          1 -> _errorsList =
              ErrorsList.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! on errorsList throws when "errorsList" never appeared; checkout may stay null.
      return AddCheckoutProductsMutation.CheckoutLinesAdd(
        checkout = _checkout,
        errorsList = _errorsList!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddCheckoutProductsMutation.CheckoutLinesAdd,
    ) {
      writer.name("checkout")
      Checkout.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.checkout)
      writer.name("errorsList")
      ErrorsList.obj(true).list().toJson(writer,
          customScalarAdapters, value.errorsList)
    }

    /**
     * The order of these names defines the indexes that fromJson switches on, so reordering them
     * changes which branch reads which field.
     */
    val RESPONSE_NAMES: List<String> = listOf("checkout", "errorsList")
  }

  object Checkout : Adapter<AddCheckoutProductsMutation.Checkout> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddCheckoutProductsMutation.Checkout {
      var __typename: String? = null
      // The loop stops at the first name that is not "__typename", leaving the remaining fields
      // for the fragment.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinding needs the buffering set up by obj(true) in CheckoutLinesAdd;
      // CheckoutImpl_ResponseAdapter then reads the object from its first field.
      reader.rewind()
      val checkout = CheckoutImpl_ResponseAdapter.`Checkout`.fromJson(reader, customScalarAdapters)
      // The !! throws when no "__typename" was found before the rewind.
      return AddCheckoutProductsMutation.Checkout(
        __typename = __typename!!,
        checkout = checkout
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddCheckoutProductsMutation.Checkout,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object as "__typename", so no nested object is
      // written for the fragment.
      CheckoutImpl_ResponseAdapter.`Checkout`.toJson(writer, customScalarAdapters, value.checkout)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object ErrorsList : Adapter<AddCheckoutProductsMutation.ErrorsList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddCheckoutProductsMutation.ErrorsList {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // CheckoutErrorImpl_ResponseAdapter reads the error object again from its start, so it gets
      // every field, not only those after "__typename".
      reader.rewind()
      val checkoutError =
          CheckoutErrorImpl_ResponseAdapter.`CheckoutError`.fromJson(reader, customScalarAdapters)
      return AddCheckoutProductsMutation.ErrorsList(
        __typename = __typename!!,
        checkoutError = checkoutError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddCheckoutProductsMutation.ErrorsList,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CheckoutErrorImpl_ResponseAdapter.`CheckoutError`.toJson(writer, customScalarAdapters,
          value.checkoutError)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
