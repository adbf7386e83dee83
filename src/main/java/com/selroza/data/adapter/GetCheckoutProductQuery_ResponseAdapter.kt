/*
 * Converts the JSON returned for a checkout query into nested model objects and back, descending
 * from checkout to its lines, then each line's variant, then the variant's product. Each nested
 * adapter reads its own fields with a selectName loop and builds its model once the loop ends.
 * Outer adapters call inner ones through obj(), which wraps the fields in a JSON object. The
 * product level reads only its type name itself, then rewinds and hands the same object to the
 * shared product fragment adapter, so the variant level must supply a buffered reader.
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
import com.selroza.data.GetCheckoutProductQuery
import com.selroza.data.fragment.ProductImpl_ResponseAdapter

// Used for resolving Responses (from network responses to models)
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetCheckoutProductQuery_ResponseAdapter {
  // region Data
  object Data: Adapter<GetCheckoutProductQuery.Data> {
    val RESPONSE_NAMES = listOf("checkout")

    /**
     * Each pass asks selectName for the next name listed in RESPONSE_NAMES. Index 0 fills checkout
     * and any other result ends the loop, so an absent checkout key leaves the value null instead
     * of failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCheckoutProductQuery.Data {
      var checkout: GetCheckoutProductQuery.Checkout? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> checkout = Checkout.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCheckoutProductQuery.Data(
        checkout = checkout
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCheckoutProductQuery.Data) {
      
      writer.name("checkout")
      Checkout.obj().nullable().toJson(writer, customScalarAdapters, value.checkout)
    }
  }
  // endregion

  // region Checkout
  object Checkout: Adapter<GetCheckoutProductQuery.Checkout> {
    val RESPONSE_NAMES = listOf("lines")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCheckoutProductQuery.Checkout {
      var lines: List<GetCheckoutProductQuery.Line?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and its entries may be null: the inner nullable() covers each Line
          // object and the outer one covers the whole list, so a JSON value like [null, {...}]
          // yields a list holding null and a Line.
          0 -> lines = Line.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCheckoutProductQuery.Checkout(
        lines = lines
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCheckoutProductQuery.Checkout) {
      
      writer.name("lines")
      // Writes the same shape back, emitting null for a null list or a null entry.
      Line.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.lines)
    }
  }
  // endregion

  // region Line
  object Line: Adapter<GetCheckoutProductQuery.Line> {
    val RESPONSE_NAMES = listOf("variant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCheckoutProductQuery.Line {
      var variant: GetCheckoutProductQuery.Variant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> variant = Variant.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // variant is required here. If the key never appears the !! throws, and because the read at
      // the loop has no nullable() wrapper, a JSON null is not turned into a null variant either.
      return GetCheckoutProductQuery.Line(
        variant = variant!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCheckoutProductQuery.Line) {
      
      writer.name("variant")
      Variant.obj().toJson(writer, customScalarAdapters, value.variant)
    }
  }
  // endregion

  // region Variant
  object Variant: Adapter<GetCheckoutProductQuery.Variant> {
    val RESPONSE_NAMES = listOf("product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCheckoutProductQuery.Variant {
      var product: GetCheckoutProductQuery.Product? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole product object before Product.fromJson runs, which is what
          // lets that method call rewind() and read the same fields twice; a plain obj() would
          // pass a reader that may not support rewinding.
          0 -> product = Product.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCheckoutProductQuery.Variant(
        product = product!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCheckoutProductQuery.Variant) {
      
      writer.name("product")
      Product.obj(true).toJson(writer, customScalarAdapters, value.product)
    }
  }
  // endregion

  // region Product
  object Product: Adapter<GetCheckoutProductQuery.Product> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCheckoutProductQuery.Product {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // By this point the loop has moved past the object's fields, so rewinding returns to the
      // start of the object and the fragment adapter reads it again from its first field.
      reader.rewind()
      val product = ProductImpl_ResponseAdapter.Product.fromJson(reader, customScalarAdapters)
      // __typename must be present in the response; without it the !! throws even if the fragment
      // read succeeded.
      return GetCheckoutProductQuery.Product(
        __typename = __typename!!,
        product = product
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCheckoutProductQuery.Product) {
      
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's fields go into the same JSON object
      // right after __typename, mirroring how fromJson read both from one object.
      ProductImpl_ResponseAdapter.Product.toJson(writer, customScalarAdapters, value.product)
    }
  }
  // endregion
}
