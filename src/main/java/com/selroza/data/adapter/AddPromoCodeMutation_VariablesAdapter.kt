/*
 * Writes the mutation's variables as JSON object fields; this adapter only writes, and reading
 * throws. promoCode, countrycode and languageCode are always written, while checkoutId and size
 * are written only when they are Optional.Present.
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
  "RedundantNullableReturnType"
)

package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.selroza.data.AddPromoCodeMutation
import com.selroza.data.type.adapter.CountryCode_ResponseAdapter
import com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter

public object AddPromoCodeMutation_VariablesAdapter : Adapter<AddPromoCodeMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddPromoCodeMutation {
    // fromJson cannot be used on this adapter: every call throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddPromoCodeMutation
  ) {
    writer.name("promoCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.promoCode)

    // Optional.Absent leaves the key out entirely, while Present(null) writes the key with a JSON
    // null, so the two cases reach the server differently.
    if (value.checkoutId is Optional.Present) {
      writer.name("checkoutId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.checkoutId)
    }

    writer.name("countrycode")
    // countrycode and languageCode have no Optional check, so their keys appear in every request,
    // written through their own type adapters.
    CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.countrycode)
    if (value.size is Optional.Present) {
      writer.name("size")
      // present() unwraps the Optional.Present value and writes it with NullableIntAdapter, so a
      // present null becomes JSON null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.size)
    }

    writer.name("languageCode")
    LanguageCodeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.languageCode)
  }
}
