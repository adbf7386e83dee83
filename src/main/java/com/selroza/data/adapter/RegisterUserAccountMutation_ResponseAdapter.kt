/*
 * Converts the JSON response of the account-registration mutation into RegisterUserAccountMutation
 * objects and back. Data reads the top-level field through AccountRegister, which passes
 * "userData" to UserData and each "errors" element to Error. UserData and Error first read
 * "__typename", then rewind so a shared fragment adapter can read the same object for its own
 * fields. They depend on the buffered obj(true) wrapper that AccountRegister puts around them.
 * Writing follows the same path, and the fragment fields go into the same JSON object as
 * "__typename".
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
import com.selroza.data.RegisterUserAccountMutation
import com.selroza.data.fragment.AccountErrorImpl_ResponseAdapter
import com.selroza.data.fragment.UserImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object RegisterUserAccountMutation_ResponseAdapter {
  object Data : Adapter<RegisterUserAccountMutation.Data> {
    /**
     * The position in this list is the index that selectName returns, so index 0 in the when below
     * means "accountRegister".
     */
    val RESPONSE_NAMES = listOf("accountRegister")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegisterUserAccountMutation.Data {
      var _accountRegister: RegisterUserAccountMutation.AccountRegister? = null
      // Keys are consumed until selectName gives anything other than a listed index. A missing
      // "accountRegister" leaves the result null instead of failing.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accountRegister =
              AccountRegister.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RegisterUserAccountMutation.Data(
        accountRegister = _accountRegister
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegisterUserAccountMutation.Data
    ) {
      // Only names and values are written here. The nested adapters get their object braces from
      // obj(), and the top-level object is opened by the caller.
      writer.name("accountRegister")
      AccountRegister.obj().nullable().toJson(writer, customScalarAdapters,
          value.accountRegister)
    }
  }

  object AccountRegister : Adapter<RegisterUserAccountMutation.AccountRegister> {
    val RESPONSE_NAMES = listOf("userData", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegisterUserAccountMutation.AccountRegister {
      var _userData: RegisterUserAccountMutation.UserData? = null
      var _errors: List<RegisterUserAccountMutation.Error>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object so UserData.fromJson can rewind and read it a
          // second time. nullable() maps a JSON null to a null userData.
          0 -> _userData =
              UserData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Each array element goes through Error, which is also buffered because it rewinds. The
          // list itself is not wrapped in nullable().
          1 -> _errors = Error.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if the response has no "errors" key, because the list is then
      // still null. An empty array gives an empty list.
      return RegisterUserAccountMutation.AccountRegister(
        userData = _userData,
        errors = _errors!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegisterUserAccountMutation.AccountRegister
    ) {
      writer.name("userData")
      UserData.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.userData)
      writer.name("errors")
      Error.obj(true).list().toJson(writer, customScalarAdapters,
          value.errors)
    }
  }

  object UserData : Adapter<RegisterUserAccountMutation.UserData> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegisterUserAccountMutation.UserData {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Other keys are not kept in this pass. They are read again after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter starts again from the first key and fills the User fragment from the
      // fields of this same object.
      val _fragmentUser = UserImpl_ResponseAdapter.User.fromJson(reader, customScalarAdapters)
      // Throws NullPointerException if the object had no "__typename".
      return RegisterUserAccountMutation.UserData(
        __typename = __typename!!,
        user = _fragmentUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegisterUserAccountMutation.UserData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object after "__typename", matching the
      // single object that fromJson reads.
      UserImpl_ResponseAdapter.User.toJson(writer, customScalarAdapters, value.user)
    }
  }

  object Error : Adapter<RegisterUserAccountMutation.Error> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegisterUserAccountMutation.Error {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind, the AccountError fragment reads the whole error object from its first
      // key.
      val _fragmentAccountError =
          AccountErrorImpl_ResponseAdapter.AccountError.fromJson(reader, customScalarAdapters)
      // The !! fails with NullPointerException if the error object lacked "__typename".
      return RegisterUserAccountMutation.Error(
        __typename = __typename!!,
        accountError = _fragmentAccountError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegisterUserAccountMutation.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields share the object with "__typename", so each error is written as one
      // flat JSON object.
      AccountErrorImpl_ResponseAdapter.AccountError.toJson(writer, customScalarAdapters,
          value.accountError)
    }
  }
}
