/*
 * Converts the JSON response of the checkout-line removal mutation into
 * RemoveCheckoutProductMutation objects and back. Data reads "checkoutLineDelete" through
 * CheckoutLineDelete. That adapter passes "checkout" to Checkout and each "errorsList" element to
 * ErrorsList. Checkout and ErrorsList read "__typename", rewind the buffered reader, and let the
 * checkout and checkout-error fragment adapters read the same object again. In toJson, each
 * adapter writes its field names in declaration order, and the fragment fields are merged into the
 * parent object.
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
import com.selroza.data.RemoveCheckoutProductMutation
import com.selroza.data.fragment.CheckoutErrorImpl_ResponseAdapter
import com.selroza.data.fragment.CheckoutImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object RemoveCheckoutProductMutation_ResponseAdapter {
  object Data : Adapter<RemoveCheckoutProductMutation.Data> {
    /**
     * Index 0 from selectName corresponds to "checkoutLineDelete".
     */
    val RESPONSE_NAMES = listOf("checkoutLineDelete")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveCheckoutProductMutation.Data {
      var _checkoutLineDelete: RemoveCheckoutProductMutation.CheckoutLineDelete? = null
      // The loop stops at the first result that is not a listed index. An absent
      // "checkoutLineDelete" yields a Data holding null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _checkoutLineDelete =
              CheckoutLineDelete.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RemoveCheckoutProductMutation.Data(
        checkoutLineDelete = _checkoutLineDelete
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveCheckoutProductMutation.Data
    ) {
      // The caller opens and closes the surrounding object. This method writes only the one field.
      writer.name("checkoutLineDelete")
      CheckoutLineDelete.obj().nullable().toJson(writer, customScalarAdapters,
          value.checkoutLineDelete)
    }
  }

  object CheckoutLineDelete : Adapter<RemoveCheckoutProductMutation.CheckoutLineDelete> {
    /**
     * selectName returns 0 for "checkout" and 1 for "errorsList", which are the two branches
     * below.
     */
    val RESPONSE_NAMES = listOf("checkout", "errorsList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveCheckoutProductMutation.CheckoutLineDelete {
      var _checkout: RemoveCheckoutProductMutation.Checkout? = null
      var _errorsList: List<RemoveCheckoutProductMutation.ErrorsList>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the checkout object, which Checkout.fromJson needs so it can rewind.
          // A JSON null becomes a null checkout.
          0 -> _checkout =
              Checkout.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // Every array element is buffered for ErrorsList's rewind. No nullable() wrapper is
          // applied to the list.
          1 -> _errorsList = ErrorsList.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException when "errorsList" never appeared in the response. An empty
      // array still succeeds with an empty list.
      return RemoveCheckoutProductMutation.CheckoutLineDelete(
        checkout = _checkout,
        errorsList = _errorsList!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveCheckoutProductMutation.CheckoutLineDelete
    ) {
      writer.name("checkout")
      // The same obj(true) wrapper on writing keeps the adapter symmetric with fromJson.
      Checkout.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.checkout)
      writer.name("errorsList")
      ErrorsList.obj(true).list().toJson(writer, customScalarAdapters,
          value.errorsList)
    }
  }

  object Checkout : Adapter<RemoveCheckoutProductMutation.Checkout> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveCheckoutProductMutation.Checkout {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only "__typename" is captured in this first pass. The fragment picks up the remaining
          // keys after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The Checkout fragment adapter reads the object from its first key, including "__typename"
      // again if it lists that name.
      val _fragmentCheckout = CheckoutImpl_ResponseAdapter.Checkout.fromJson(reader,
          customScalarAdapters)
      // Throws NullPointerException if "__typename" was missing from the checkout object.
      return RemoveCheckoutProductMutation.Checkout(
        __typename = __typename!!,
        checkout = _fragmentCheckout
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveCheckoutProductMutation.Checkout
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object as "__typename", so the output
      // stays one flat object per checkout.
      CheckoutImpl_ResponseAdapter.Checkout.toJson(writer, customScalarAdapters, value.checkout)
    }
  }

  object ErrorsList : Adapter<RemoveCheckoutProductMutation.ErrorsList> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveCheckoutProductMutation.ErrorsList {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After rewinding, the CheckoutError fragment reads every field of the same error element.
      val _fragmentCheckoutError =
          CheckoutErrorImpl_ResponseAdapter.CheckoutError.fromJson(reader, customScalarAdapters)
      // The !! on __typename makes an element without "__typename" fail with NullPointerException.
      return RemoveCheckoutProductMutation.ErrorsList(
        __typename = __typename!!,
        checkoutError = _fragmentCheckoutError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveCheckoutProductMutation.ErrorsList
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields follow "__typename" in the same error object, matching how fromJson
      // reads it.
      CheckoutErrorImpl_ResponseAdapter.CheckoutError.toJson(writer, customScalarAdapters,
          value.checkoutError)
    }
  }
}
