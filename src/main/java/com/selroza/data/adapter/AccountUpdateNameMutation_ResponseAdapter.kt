/*
 * Converts the JSON response of the account name update mutation to and from its Kotlin model,
 * with one adapter object per nested selection. Data reads the top-level "accountUpdate" field and
 * passes it to AccountUpdate, which hands each "errorsList" entry to ErrorsList and "user" to
 * User. Those two inner adapters read only "__typename", then rewind the reader so a fragment
 * adapter can parse the whole object again. Serialization walks the same tree in the same order,
 * writing each field name before its value.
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
import com.selroza.data.AccountUpdateNameMutation
import com.selroza.data.fragment.AccountErrorImpl_ResponseAdapter
import com.selroza.data.fragment.UserImpl_ResponseAdapter

object AccountUpdateNameMutation_ResponseAdapter {
  object Data : Adapter<AccountUpdateNameMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountUpdateNameMutation.Data {
      var _accountUpdate: AccountUpdateNameMutation.AccountUpdate? = null
      // Fields are read until selectName gives any result other than 0; a response without
      // "accountUpdate" leaves the field null instead of failing.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object, and nullable() turns a JSON null into a Kotlin
          // null before obj() is reached.
          0 -> _accountUpdate =
              AccountUpdate.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return AccountUpdateNameMutation.Data(
        accountUpdate = _accountUpdate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountUpdateNameMutation.Data,
    ) {
      writer.name("accountUpdate")
      AccountUpdate.obj().nullable().toJson(writer, customScalarAdapters,
          value.accountUpdate)
    }

    val RESPONSE_NAMES: List<String> = listOf("accountUpdate")
  }

  object AccountUpdate : Adapter<AccountUpdateNameMutation.AccountUpdate> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountUpdateNameMutation.AccountUpdate {
      var _errorsList: List<AccountUpdateNameMutation.ErrorsList>? = null
      var _user: AccountUpdateNameMutation.User? = null
      // The loop ends on the first name outside RESPONSE_NAMES or at the end of the object; a
      // "user" that never appears stays null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list element so ErrorsList can rewind inside it; without
          // nullable(), a JSON null list is not accepted here.
          0 -> _errorsList =
              ErrorsList.obj(true).list().fromJson(reader,
              customScalarAdapters)
          1 -> _user = User.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! on errorsList throws when the response has no "errorsList" field, because the model
      // requires a list, even if it is empty.
      return AccountUpdateNameMutation.AccountUpdate(
        errorsList = _errorsList!!,
        user = _user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountUpdateNameMutation.AccountUpdate,
    ) {
      writer.name("errorsList")
      ErrorsList.obj(true).list().toJson(writer, customScalarAdapters,
          value.errorsList)
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.user)
    }

    val RESPONSE_NAMES: List<String> = listOf("errorsList", "user")
  }

  object ErrorsList : Adapter<AccountUpdateNameMutation.ErrorsList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountUpdateNameMutation.ErrorsList {
      var __typename: String? = null
      // Only "__typename" is taken here; any other field is left for the fragment adapter after
      // the rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The reader returns to the start of the object buffered by obj(true) in AccountUpdate, so
      // AccountErrorImpl_ResponseAdapter sees every field, including "__typename" again.
      reader.rewind()
      val accountError =
          AccountErrorImpl_ResponseAdapter.`AccountError`.fromJson(reader, customScalarAdapters)
      // The !! fails when the error object carries no "__typename".
      return AccountUpdateNameMutation.ErrorsList(
        __typename = __typename!!,
        accountError = accountError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountUpdateNameMutation.ErrorsList,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same object right after "__typename",
      // giving one flat object, the same shape fromJson reads.
      AccountErrorImpl_ResponseAdapter.`AccountError`.toJson(writer, customScalarAdapters,
          value.accountError)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object User : Adapter<AccountUpdateNameMutation.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountUpdateNameMutation.User {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Without this rewind, UserImpl_ResponseAdapter would start after "__typename" and miss
      // fields that the loop had already passed.
      reader.rewind()
      val user = UserImpl_ResponseAdapter.`User`.fromJson(reader, customScalarAdapters)
      return AccountUpdateNameMutation.User(
        __typename = __typename!!,
        user = user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountUpdateNameMutation.User,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserImpl_ResponseAdapter.`User`.toJson(writer, customScalarAdapters, value.user)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
