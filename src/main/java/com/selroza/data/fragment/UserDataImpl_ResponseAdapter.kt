/*
 * Converts the four-string UserData record to and from JSON. fromJson collects fields by name in
 * any order and then builds the record, while toJson writes the same four pairs in a fixed order.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserDataImpl_ResponseAdapter {
  object UserData : Adapter<com.selroza.data.fragment.UserData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.UserData {
      var id: kotlin.String? = null
      var firstName: kotlin.String? = null
      var lastName: kotlin.String? = null
      var email: kotlin.String? = null
      while(true) {
        // selectName gives the field's position in RESPONSE_NAMES; any result outside 0 to 3 ends
        // the loop, and a repeated key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required: a key that never appeared leaves its variable null, and !! throws
      // NullPointerException instead of building a partial record.
      return com.selroza.data.fragment.UserData(
        id = id!!,
        firstName = firstName!!,
        lastName = lastName!!,
        email = email!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.UserData
    ) {
      // Only name/value pairs are written; opening and closing the enclosing JSON object is left
      // to the caller.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
    }

    /**
     * Positions matter, because the when branches in fromJson match on these indexes.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "firstName",
      "lastName",
      "email"
    )
  }
}
