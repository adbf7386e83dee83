/*
 * Converts the JSON response of the address-update mutation into UpdateAddressMutation model
 * objects, and writes those objects back to JSON. Data reads the single top-level field and hands
 * it to AccountAddressUpdate. AccountAddressUpdate passes the address to the Address adapter and
 * each errorsList entry to the ErrorsList adapter. Those two adapters read __typename, rewind the
 * buffered reader and let a fragment adapter parse the same JSON object again, so each model holds
 * both the type name and the fragment data.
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
import com.selroza.data.UpdateAddressMutation
import com.selroza.data.fragment.AccountErrorImpl_ResponseAdapter
import com.selroza.data.fragment.AddressImpl_ResponseAdapter

object UpdateAddressMutation_ResponseAdapter {
  object Data : Adapter<UpdateAddressMutation.Data> {
    /**
     * selectName returns the index of the next known name in this list. Index 0 is the only branch
     * here, and the else branch ends the loop once no known name remains.
     */
    val RESPONSE_NAMES: List<String> = listOf("accountAddressUpdate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateAddressMutation.Data {
      // This stays null when the key is missing or its value is JSON null. Unlike the nested
      // fields, it is not forced with !!, so Data is built either way.
      var accountAddressUpdate: UpdateAddressMutation.AccountAddressUpdate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering only wraps the read in begin/end object calls, because
          // AccountAddressUpdate reads its fields once, straight from the stream.
          0 -> accountAddressUpdate = AccountAddressUpdate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateAddressMutation.Data(
        accountAddressUpdate = accountAddressUpdate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateAddressMutation.Data
    ) {
      writer.name("accountAddressUpdate")
      // nullable() writes a JSON null when value.accountAddressUpdate is null, instead of calling
      // the object adapter.
      AccountAddressUpdate.obj().nullable().toJson(writer, customScalarAdapters, value.accountAddressUpdate)
    }
  }

  object AccountAddressUpdate : Adapter<UpdateAddressMutation.AccountAddressUpdate> {
    val RESPONSE_NAMES: List<String> = listOf("address", "errorsList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateAddressMutation.AccountAddressUpdate {
      var address: UpdateAddressMutation.Address? = null
      // errorsList is required: if the loop ends without seeing it, errorsList!! throws a
      // NullPointerException. An empty array gives an empty list, which passes. The address may
      // stay null.
      var errorsList: List<UpdateAddressMutation.ErrorsList>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole address object so that Address.fromJson can rewind and
          // read it a second time.
          0 -> address = Address.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> errorsList = ErrorsList.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateAddressMutation.AccountAddressUpdate(
        address = address,
        errorsList = errorsList!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateAddressMutation.AccountAddressUpdate
    ) {
      writer.name("address")
      Address.obj(true).nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("errorsList")
      // list() writes a JSON array with one object per entry, in list order.
      ErrorsList.obj(true).list().toJson(writer, customScalarAdapters, value.errorsList)
    }
  }

  object Address : Adapter<UpdateAddressMutation.Address> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateAddressMutation.Address {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This moves the buffered reader back to the start of the object after __typename has been
      // read. Without it, the fragment adapter would find no fields left. It relies on the
      // buffering set by obj(true) in AccountAddressUpdate.
      reader.rewind()
      val address = AddressImpl_ResponseAdapter.Address.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object had no __typename key.
      return UpdateAddressMutation.Address(
        __typename = __typename!!,
        address = address
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateAddressMutation.Address
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same open object right after __typename,
      // so the output is one flat object rather than a nested one.
      AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters, value.address)
    }
  }

  object ErrorsList : Adapter<UpdateAddressMutation.ErrorsList> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateAddressMutation.ErrorsList {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same rewind-and-reparse step as in Address.fromJson. The account error
      // fragment reads this object from its start, and the object is buffered by obj(true) in
      // AccountAddressUpdate.
      reader.rewind()
      val accountError =
          AccountErrorImpl_ResponseAdapter.AccountError.fromJson(reader, customScalarAdapters)
      return UpdateAddressMutation.ErrorsList(
        __typename = __typename!!,
        accountError = accountError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateAddressMutation.ErrorsList
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AccountErrorImpl_ResponseAdapter.AccountError.toJson(writer, customScalarAdapters,
          value.accountError)
    }
  }
}
