/*
 * Converts the JSON response of the product-by-id query to and from its Kotlin model. Data holds
 * an optional product, and Product reads __typename, then rewinds and passes the whole object to
 * ProductImpl_ResponseAdapter, keeping both results in the model. Product's caller therefore wraps
 * it with obj(true) so the reader can be rewound.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "ObjectPropertyName", "UnnecessaryVariable", "SpellCheckingInspection")

package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selroza.data.fragment.ProductImpl_ResponseAdapter

object GetProductByIdQuery_ResponseAdapter {
  object Data : Adapter<com.selroza.data.GetProductByIdQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("product")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.GetProductByIdQuery.Data {
      var _product: com.selroza.data.GetProductByIdQuery.Product? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the product object so that the rewind in Product.fromJson can replay
          // it. nullable() lets a JSON null, or a missing field, leave the product null.
          0 -> _product = Product.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.GetProductByIdQuery.Data(_product)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.GetProductByIdQuery.Data
    ) {
      writer.name("product")
      Product.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.product)
    }
  }

  object Product : Adapter<com.selroza.data.GetProductByIdQuery.Product> {
    /**
     * Only __typename is matched by name; the remaining product fields are left to the fragment
     * adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.GetProductByIdQuery.Product {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so ProductImpl_ResponseAdapter reads it from
      // its first field. __typename is still asserted with !!, so it throws if the field never
      // appeared.
      reader.rewind()
      val product = ProductImpl_ResponseAdapter.Product.fromJson(reader, customScalarAdapters)
      return com.selroza.data.GetProductByIdQuery.Product(
        __typename = __typename!!,
        product = product
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.GetProductByIdQuery.Product
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields follow __typename inside the same JSON object.
      ProductImpl_ResponseAdapter.Product.toJson(writer, customScalarAdapters, value.product)
    }
  }
}
