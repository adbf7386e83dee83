/*
 * Turns the JSON response of the add-promo-code mutation into nested AddPromoCodeMutation objects
 * and writes those objects back out as JSON. Data reads the single top-level field and hands its
 * object to CheckoutAddPromoCode, which reads an optional checkout and a required list of errors.
 * Checkout and ErrorsList each read __typename first, then rewind and pass the same object to a
 * fragment adapter, so their callers wrap them with obj(true). toJson mirrors fromJson and writes
 * each field name before its value.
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
import com.selroza.data.AddPromoCodeMutation
import com.selroza.data.fragment.CheckoutErrorImpl_ResponseAdapter
import com.selroza.data.fragment.CheckoutImpl_ResponseAdapter

internal object AddPromoCodeMutation_ResponseAdapter {
  object Data : Adapter<AddPromoCodeMutation.Data> {
    /**
     * The index of each name here is the branch number in fromJson, so adding or reordering names
     * must keep the when branches in step.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "checkoutAddPromoCode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddPromoCodeMutation.Data {
      // Stays null if the key is missing, and nullable() also turns a JSON null into null.
      var checkoutAddPromoCode: AddPromoCodeMutation.CheckoutAddPromoCode? = null
      while(true) {
        // Only index 0 is handled, so any other result from selectName ends the loop and the
        // object is built from what was read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> checkoutAddPromoCode =
              CheckoutAddPromoCode.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddPromoCodeMutation.Data(
        checkoutAddPromoCode = checkoutAddPromoCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddPromoCodeMutation.Data
    ) {
      writer.name("checkoutAddPromoCode")
      // A null value is written as JSON null, so the key is always present in the output.
      CheckoutAddPromoCode.obj().nullable().toJson(writer, customScalarAdapters,
          value.checkoutAddPromoCode)
    }
  }

  object CheckoutAddPromoCode : Adapter<AddPromoCodeMutation.CheckoutAddPromoCode> {
    val RESPONSE_NAMES: List<String> = listOf(
      "checkout",
      "errorsList"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddPromoCodeMutation.CheckoutAddPromoCode {
      var checkout: AddPromoCodeMutation.Checkout? = null
      // This field is required: if the response has no errorsList key, the variable stays null and
      // the !! below throws NullPointerException.
      var errorsList: List<AddPromoCodeMutation.ErrorsList>? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so that Checkout.fromJson can rewind it and read it a
          // second time.
          0 -> checkout =
              Checkout.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and runs ErrorsList on each element, so an empty array gives
          // an empty list.
          1 -> errorsList =
              ErrorsList.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return AddPromoCodeMutation.CheckoutAddPromoCode(
        checkout = checkout,
        errorsList = errorsList!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddPromoCodeMutation.CheckoutAddPromoCode
    ) {
      writer.name("checkout")
      Checkout.obj(true).nullable().toJson(writer, customScalarAdapters, value.checkout)
      writer.name("errorsList")
      ErrorsList.obj(true).list().toJson(writer, customScalarAdapters,
          value.errorsList)
    }
  }

  object Checkout : Adapter<AddPromoCodeMutation.Checkout> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddPromoCodeMutation.Checkout {
      // This field is required: a missing __typename makes the !! below throw.
      var __typename: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Runs after the rewind, so the fragment adapter reads from the start of the same object,
      // not from where the loop stopped.
      val checkout =
          CheckoutImpl_ResponseAdapter.Checkout.fromJson(reader, customScalarAdapters)
      return AddPromoCodeMutation.Checkout(
        __typename = __typename!!,
        checkout = checkout
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddPromoCodeMutation.Checkout
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name precedes this call, so the fragment's fields go into the same JSON object as
      // __typename rather than under a nested key.
      CheckoutImpl_ResponseAdapter.Checkout.toJson(writer, customScalarAdapters, value.checkout)
    }
  }

  object ErrorsList : Adapter<AddPromoCodeMutation.ErrorsList> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddPromoCodeMutation.ErrorsList {
      var __typename: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Reads the same error object again from its start, using the buffered copy that obj(true)
      // in CheckoutAddPromoCode provides.
      val checkoutError =
          CheckoutErrorImpl_ResponseAdapter.CheckoutError.fromJson(reader,
              customScalarAdapters)
      return AddPromoCodeMutation.ErrorsList(
        __typename = __typename!!,
        checkoutError = checkoutError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddPromoCodeMutation.ErrorsList
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // As in Checkout, the fragment's fields follow __typename in the same object, with no key of
      // their own.
      CheckoutErrorImpl_ResponseAdapter.CheckoutError.toJson(writer, customScalarAdapters,
          value.checkoutError)
    }
  }
}
