/*
 * Converts the JSON response of the save-address mutation into SaveAddressMutation objects and
 * writes those objects back out, with one nested adapter for each level. Reading goes from Data to
 * AccountAddressCreate, then to Address and each ErrorsList entry. Those two innermost adapters
 * first read __typename, then rewind so a fragment adapter can read the same object again from its
 * start. Writing follows the same nesting, and the obj wrapper opens and closes each nested object
 * rather than these adapters.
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
import com.selroza.data.SaveAddressMutation
import com.selroza.data.fragment.AccountErrorImpl_ResponseAdapter
import com.selroza.data.fragment.AddressImpl_ResponseAdapter

object SaveAddressMutation_ResponseAdapter {
  /**
   * Reads the top-level object; an absent or null accountAddressCreate leaves the result field
   * null rather than failing.
   */
  object Data : Adapter<SaveAddressMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("accountAddressCreate")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveAddressMutation.Data {
      var _accountAddressCreate: SaveAddressMutation.AccountAddressCreate? = null
      while (true) {
        // selectName gives the index of the next listed name; any other result, such as when the
        // object has no more names, ends the loop and builds the result from what was read.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object straight from the stream, since
          // AccountAddressCreate never rewinds.
          0 -> _accountAddressCreate = AccountAddressCreate.obj(
              false).nullable().fromJson(reader, customScalarAdapters)
          else -> return SaveAddressMutation.Data(_accountAddressCreate)
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveAddressMutation.Data
    ) {
      writer.name("accountAddressCreate")
      AccountAddressCreate.obj(
          false).nullable().toJson(writer, customScalarAdapters, value.accountAddressCreate)
    }
  }

  /**
   * errorsList is required while address may be null; for example {"address": null, "errorsList":
   * []} reads as AccountAddressCreate(null, emptyList()).
   */
  object AccountAddressCreate : Adapter<SaveAddressMutation.AccountAddressCreate> {
    val RESPONSE_NAMES: List<String> = listOf("address", "errorsList")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveAddressMutation.AccountAddressCreate {
      var _address: SaveAddressMutation.Address? = null
      var _errorsList: List<SaveAddressMutation.ErrorsList>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object in memory, which the rewind inside Address.fromJson
          // relies on.
          0 -> _address = Address.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          // Each list element is buffered on its own for the same rewind; if errorsList never
          // appears, the !! in the else branch throws a NullPointerException.
          1 -> _errorsList = ErrorsList.obj(
              true).list().fromJson(reader, customScalarAdapters)
          else -> return SaveAddressMutation.AccountAddressCreate(_address, _errorsList!!)
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveAddressMutation.AccountAddressCreate
    ) {
      writer.name("address")
      Address.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.address)
      writer.name("errorsList")
      ErrorsList.obj(true).list().toJson(writer, customScalarAdapters,
          value.errorsList)
    }
  }

  object Address : Adapter<SaveAddressMutation.Address> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveAddressMutation.Address {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the buffered object so the fragment adapter sees every field,
      // including those passed over while looking for __typename.
      reader.rewind()
      val _address = AddressImpl_ResponseAdapter.Address.fromJson(reader, customScalarAdapters)
      // __typename must be present, or !! throws.
      return SaveAddressMutation.Address(__typename!!, _address)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveAddressMutation.Address
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same object after __typename, so together
      // they form one flat object.
      AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters, value.address)
    }
  }

  object ErrorsList : Adapter<SaveAddressMutation.ErrorsList> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveAddressMutation.ErrorsList {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in Address, letting the account error fragment re-read the buffered error
      // object from its start.
      reader.rewind()
      val _accountError =
          AccountErrorImpl_ResponseAdapter.AccountError.fromJson(reader, customScalarAdapters)
      return SaveAddressMutation.ErrorsList(__typename!!, _accountError)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveAddressMutation.ErrorsList
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AccountErrorImpl_ResponseAdapter.AccountError.toJson(writer, customScalarAdapters,
          value.accountError)
    }
  }
}
