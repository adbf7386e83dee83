/*
 * Writes the variables of UpdateCheckoutAddressMutation as JSON name/value pairs for the request;
 * reading them back is rejected. The address and languageCode fields are always written. The
 * token, size and countrycode fields are written only when they are wrapped in Optional.Present.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.selroza.data.UpdateCheckoutAddressMutation
import com.selroza.data.type.adapter.AddressInput_InputAdapter
import com.selroza.data.type.adapter.CountryCode_ResponseAdapter
import com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter

public object UpdateCheckoutAddressMutation_VariablesAdapter : Adapter<UpdateCheckoutAddressMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCheckoutAddressMutation {
    // Variables are only ever serialized, so any attempt to parse them throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateCheckoutAddressMutation,
  ) {
    writer.name("address") 
    // obj() writes the address as a nested JSON object built from the fields of
    // AddressInput_InputAdapter.
    AddressInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.address)
    // An Optional.Absent value leaves the key out entirely, while Optional.Present(null) still
    // writes the key with a JSON null; for example, size = Present(null) gives "size": null.
    if (value.token is Optional.Present) {
      writer.name("token") 
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          (value.token as Optional.Present))
    }
    if (value.size is Optional.Present) {
      writer.name("size") 
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          (value.size as Optional.Present))
    }
    if (value.countrycode is Optional.Present) {
      writer.name("countrycode") 
      // nullable() lets a present-but-null country code be written as a JSON null before the enum
      // adapter would see it.
      CountryCode_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, (value.countrycode as Optional.Present))
    }
    writer.name("languageCode") 
    LanguageCodeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.languageCode)
  }
}
