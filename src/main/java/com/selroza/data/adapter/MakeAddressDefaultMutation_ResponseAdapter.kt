/*
 * Parses and writes the response of the make-address-default mutation. Data passes
 * accountSetDefaultAddress to AccountSetDefaultAddress, which splits it into a nullable User and a
 * required list of Error. User holds a nullable list of nullable Address entries. Error and
 * Address each read __typename, rewind their buffered object and hand the rest to the AccountError
 * and Address fragment adapters, so their callers wrap them with obj(true). Each toJson writes its
 * listed fields in the same order as its RESPONSE_NAMES.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selroza.data.MakeAddressDefaultMutation

object MakeAddressDefaultMutation_ResponseAdapter {

  object Data : com.apollographql.apollo3.api.Adapter<MakeAddressDefaultMutation.Data> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): MakeAddressDefaultMutation.Data {
      // Null when the mutation returned null for this field or the key is absent.
      var _accountSetDefaultAddress: MakeAddressDefaultMutation.AccountSetDefaultAddress? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unbuffered obj() is enough here because AccountSetDefaultAddress.fromJson never
          // rewinds.
          0 -> _accountSetDefaultAddress = AccountSetDefaultAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MakeAddressDefaultMutation.Data(
        _accountSetDefaultAddress
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: MakeAddressDefaultMutation.Data) {
      writer.name("accountSetDefaultAddress")
      AccountSetDefaultAddress.obj().nullable().toJson(writer, customScalarAdapters, value.accountSetDefaultAddress)
    }

    /**
     * Index positions must match the when branches in fromJson; index 0 maps to
     * accountSetDefaultAddress.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "accountSetDefaultAddress"
    )
  }

  object AccountSetDefaultAddress : com.apollographql.apollo3.api.Adapter<MakeAddressDefaultMutation.AccountSetDefaultAddress> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): MakeAddressDefaultMutation.AccountSetDefaultAddress {
      var _user: MakeAddressDefaultMutation.User? = null
      var _errors: List<MakeAddressDefaultMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          // Error entries are buffered because Error.fromJson rewinds. Since list() is not
          // followed by nullable(), this expects a JSON array of non-null objects.
          1 -> _errors = Error.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // errors is required, so a response without an errors key makes !! throw a
      // NullPointerException. A missing user just stays null.
      return MakeAddressDefaultMutation.AccountSetDefaultAddress(
        user = _user,
        errors = _errors!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: MakeAddressDefaultMutation.AccountSetDefaultAddress) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
      writer.name("errors")
      Error.obj(true).list().toJson(writer, customScalarAdapters, value.errors)
    }

    /**
     * user is index 0 and errors is index 1, matching the branches in fromJson. Reordering one
     * without the other would send values to the wrong adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "user",
      "errors"
    )
  }

  object User : com.apollographql.apollo3.api.Adapter<MakeAddressDefaultMutation.User> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): MakeAddressDefaultMutation.User {
      // Both the list and its entries may be null. For example, "addresses": [null, {...}] yields
      // a two-element list whose first entry is null.
      var _addresses: List<MakeAddressDefaultMutation.Address?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The order of the wrappers matters: the inner nullable() applies to each buffered
          // Address, and the outer one applies to the whole array.
          0 -> _addresses = Address.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MakeAddressDefaultMutation.User(
        addresses = _addresses
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: MakeAddressDefaultMutation.User) {
      writer.name("addresses")
      Address.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.addresses)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "addresses"
    )
  }

  object Error : com.apollographql.apollo3.api.Adapter<MakeAddressDefaultMutation.Error> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): MakeAddressDefaultMutation.Error {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the buffered error object so AccountError reads it from its first field, even
      // though __typename has already been read once.
      reader.rewind()
      val accountError = com.selroza.data.fragment.AccountErrorImpl_ResponseAdapter.AccountError.fromJson(reader, customScalarAdapters)
      // _typename!! throws if the error object carried no __typename.
      return MakeAddressDefaultMutation.Error(
        __typename = _typename!!,
        accountError = accountError
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: MakeAddressDefaultMutation.Error) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written after __typename into the same open object, so no beginObject
      // call is made here.
      com.selroza.data.fragment.AccountErrorImpl_ResponseAdapter.AccountError.toJson(writer, customScalarAdapters, value.accountError)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  object Address : com.apollographql.apollo3.api.Adapter<MakeAddressDefaultMutation.Address> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): MakeAddressDefaultMutation.Address {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind-and-delegate step as in Error, here using the Address fragment adapter.
      reader.rewind()
      val address = com.selroza.data.fragment.AddressImpl_ResponseAdapter.Address.fromJson(reader, customScalarAdapters)
      return MakeAddressDefaultMutation.Address(
        __typename = _typename!!,
        address = address
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: MakeAddressDefaultMutation.Address) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields directly after __typename, inside the object that the
      // obj(true) wrapper opened.
      com.selroza.data.fragment.AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters, value.address)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
