/*
 * Converts the User fragment and its nested address entries between JSON and objects.
 * User.fromJson reads scalar fields by index and hands the addresses array to the Address adapter
 * through list and nullable wrappers. Address.fromJson reads __typename, rewinds the same object
 * and lets the address fragment adapter read it again from the start. toJson mirrors this order
 * and writes the address fragment's fields into the same object right after __typename.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selroza.data.type.LanguageCodeEnum

object UserImpl_ResponseAdapter {
  object Address : Adapter<com.selroza.data.fragment.User.Address> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.User.Address {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind returns the reader to the start of this object so the address fragment adapter sees
      // every key from the beginning. This relies on the object being buffered, which obj(true) in
      // User provides.
      reader.rewind()
      val address = AddressImpl_ResponseAdapter.Address.fromJson(reader,
          customScalarAdapters)
      // __typename must have been read, otherwise !! throws.
      return com.selroza.data.fragment.User.Address(
        __typename = __typename!!,
        address = address
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.User.Address
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No new object is opened here, so the fragment's fields are written beside __typename in
      // one object.
      AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters, value.address)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  object User : Adapter<com.selroza.data.fragment.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.User {
      var id: kotlin.String? = null
      var firstName: kotlin.String? = null
      var lastName: kotlin.String? = null
      var languageCode: LanguageCodeEnum? = null
      var email: kotlin.String? = null
      var isActive: Boolean? = null
      var addresses: List<com.selroza.data.fragment.User.Address?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> languageCode =
              com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers apply from the inside out: obj(true) reads one buffered Address, nullable
          // allows a null element, list reads the array, and the outer nullable allows a null
          // array. So [null, {...}] gives a two-entry list whose first entry is null, and null
          // gives a null list.
          6 -> addresses =
              Address.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Six fields are forced with !! and throw if missing; addresses alone may stay null when its
      // key is absent.
      return com.selroza.data.fragment.User(
        id = id!!,
        firstName = firstName!!,
        lastName = lastName!!,
        languageCode = languageCode!!,
        email = email!!,
        isActive = isActive!!,
        addresses = addresses
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.User
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("languageCode")
      // The enum goes through the same adapter that fromJson uses, so written values read back
      // unchanged.
      com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.languageCode)
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
      writer.name("addresses")
      Address.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.addresses)
    }

    /**
     * These positions must match the when branches in fromJson, so adding a field means updating
     * both.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "firstName",
      "lastName",
      "languageCode",
      "email",
      "isActive",
      "addresses"
    )
  }
}
