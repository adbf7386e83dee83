/*
 * Writes the single giftCardId variable of GetWalletDetailsQuery as a string into the open
 * variables object. Parsing variables is refused with IllegalStateException.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.GetWalletDetailsQuery

object GetWalletDetailsQuery_VariablesAdapter : Adapter<GetWalletDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetWalletDetailsQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetWalletDetailsQuery,
  ) {
    writer.name("giftCardId")
    // StringAdapter takes a non-null String, so giftCardId is always written with a string value.
    StringAdapter.toJson(writer, customScalarAdapters, value.giftCardId)
  }
}
