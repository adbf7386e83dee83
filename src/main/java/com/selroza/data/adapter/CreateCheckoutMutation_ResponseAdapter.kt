/*
 * Converts the JSON response of the create-checkout mutation into CreateCheckoutMutation models
 * and back. Data reads checkoutCreate, and CheckoutCreate reads its errorsList array and checkout
 * object. Each ErrorsList or Checkout entry reads __typename first, then rewinds so that a
 * fragment adapter can parse the same object in full. toJson writes the same fields in the same
 * order. Entries are adapted with obj(true) so they are held in memory, which lets them be read
 * twice.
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
import com.selroza.data.CreateCheckoutMutation
import com.selroza.data.fragment.CheckoutError
import com.selroza.data.fragment.CheckoutErrorImpl_ResponseAdapter
import com.selroza.data.fragment.CheckoutImpl_ResponseAdapter

object CreateCheckoutMutation_ResponseAdapter {
  object Data : Adapter<CreateCheckoutMutation.Data> {
    val RESPONSE_NAMES = listOf("checkoutCreate")

    /**
     * Any selectName result other than 0 ends the loop. A checkoutCreate that is absent or JSON
     * null gives a Data whose checkoutCreate is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCheckoutMutation.Data {
      var _checkoutCreate: CreateCheckoutMutation.CheckoutCreate? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _checkoutCreate = CheckoutCreate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateCheckoutMutation.Data(
        checkoutCreate = _checkoutCreate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCheckoutMutation.Data
    ) {
      // Writes the key and then the value, or a JSON null through nullable(). This assumes an
      // object is already open on the writer.
      writer.name("checkoutCreate")
      CheckoutCreate.obj().nullable().toJson(writer,
          customScalarAdapters, value.checkoutCreate)
    }
  }

  object CheckoutCreate : Adapter<CreateCheckoutMutation.CheckoutCreate> {
    val RESPONSE_NAMES = listOf("errorsList", "checkout")

    /**
     * Only errorsList is mandatory: without it the !! throws NullPointerException. A checkout that
     * is absent or null stays null. For example, a response with an empty errorsList array and a
     * checkout object yields an empty list plus a parsed Checkout.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCheckoutMutation.CheckoutCreate {
      var _errorsList: List<CreateCheckoutMutation.ErrorsList>? = null
      var _checkout: CreateCheckoutMutation.Checkout? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) keeps every element buffered, and this is what allows ErrorsList.fromJson to
          // call reader.rewind().
          0 -> _errorsList = ErrorsList.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _checkout = Checkout.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateCheckoutMutation.CheckoutCreate(
        errorsList = _errorsList!!,
        checkout = _checkout
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCheckoutMutation.CheckoutCreate
    ) {
      writer.name("errorsList")
      ErrorsList.obj(true).list().toJson(writer, customScalarAdapters,
          value.errorsList)
      writer.name("checkout")
      Checkout.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.checkout)
    }
  }

  object ErrorsList : Adapter<CreateCheckoutMutation.ErrorsList> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * After picking out __typename, the reader goes back to the start of the buffered object, and
     * CheckoutErrorImpl_ResponseAdapter parses it again as the CheckoutError fragment. The !! on
     * __typename throws if that field was never present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCheckoutMutation.ErrorsList {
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
      return CreateCheckoutMutation.ErrorsList(
        __typename = __typename!!,
        checkoutError = checkoutError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCheckoutMutation.ErrorsList
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the current object, right after __typename,
      // with no wrapping key.
      CheckoutErrorImpl_ResponseAdapter.CheckoutError.toJson(writer, customScalarAdapters,
          value.checkoutError)
    }
  }

  object Checkout : Adapter<CreateCheckoutMutation.Checkout> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Follows the ErrorsList pattern with the Checkout fragment. The fragment type is written
     * fully qualified because Checkout alone refers to this adapter object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCheckoutMutation.Checkout {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the start of the same object
      reader.rewind()
      val checkout: com.selroza.data.fragment.Checkout =
          CheckoutImpl_ResponseAdapter.Checkout.fromJson(reader, customScalarAdapters)
      return CreateCheckoutMutation.Checkout(
        __typename = __typename!!,
        checkout = checkout
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCheckoutMutation.Checkout
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CheckoutImpl_ResponseAdapter.Checkout.toJson(writer, customScalarAdapters, value.checkout)
    }
  }
}
