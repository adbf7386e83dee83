/*
 * Converts the JSON response of the access token mutation to and from its Kotlin model. Data hands
 * the tokenCreate object to TokenCreate, which reads three nullable token strings and passes the
 * user object to User and each error entry to ErrorsList. Those two read __typename, rewind the
 * buffered object and let the user or account error fragment adapter parse the same fields again.
 * toJson walks the same nesting and writes every key, using JSON null for null values.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selroza.data.CreateUserAccessTokenMutation
import com.selroza.data.fragment.AccountErrorImpl_ResponseAdapter
import com.selroza.data.fragment.UserImpl_ResponseAdapter

object CreateUserAccessTokenMutation_ResponseAdapter {
  object Data : Adapter<CreateUserAccessTokenMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUserAccessTokenMutation.Data {
      // Null when tokenCreate is absent or JSON null.
      var _tokenCreate: CreateUserAccessTokenMutation.TokenCreate? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tokenCreate = TokenCreate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateUserAccessTokenMutation.Data(
        tokenCreate = _tokenCreate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUserAccessTokenMutation.Data) {
      writer.name("tokenCreate")
      TokenCreate.obj().nullable().toJson(writer, customScalarAdapters, value.tokenCreate)
    }

    val RESPONSE_NAMES: List<String> = listOf("tokenCreate")
  }

  object TokenCreate : Adapter<CreateUserAccessTokenMutation.TokenCreate> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUserAccessTokenMutation.TokenCreate {
      // The three token strings may be null; a missing key also leaves them null without failing,
      // so only errorsList is checked after the loop.
      var _token: String? = null
      var _refreshToken: String? = null
      var _csrfToken: String? = null
      var _user: CreateUserAccessTokenMutation.User? = null
      var _errorsList: List<CreateUserAccessTokenMutation.ErrorsList>? = null

      while (true) {
        // Branch indices follow the order of RESPONSE_NAMES: 0 token, 1 refreshToken, 2 csrfToken,
        // 3 user, 4 errorsList; reordering that list without these branches would store values in
        // the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _refreshToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _csrfToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the user object so User.fromJson can rewind and read it a second
          // time.
          3 -> _user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Each array entry goes through ErrorsList, also buffered so its rewind works.
          4 -> _errorsList = ErrorsList.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // errorsList is the only required field here; if the response omits it, the !! throws
      // NullPointerException.
      return CreateUserAccessTokenMutation.TokenCreate(
        token = _token,
        refreshToken = _refreshToken,
        csrfToken = _csrfToken,
        user = _user,
        errorsList = _errorsList!!
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES, and null tokens or a null user are
     * written as JSON null rather than skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUserAccessTokenMutation.TokenCreate) {
      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)

      writer.name("refreshToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)

      writer.name("csrfToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.csrfToken)

      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)

      writer.name("errorsList")
      ErrorsList.obj(true).list().toJson(writer, customScalarAdapters, value.errorsList)
    }

    val RESPONSE_NAMES: List<String> = listOf("token", "refreshToken", "csrfToken", "user", "errorsList")
  }

  object User : Adapter<CreateUserAccessTokenMutation.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUserAccessTokenMutation.User {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the buffered user object so UserImpl_ResponseAdapter reads all
      // of its fields, including __typename once more.
      reader.rewind()
      val _user = UserImpl_ResponseAdapter.User.fromJson(reader, customScalarAdapters)

      // A user object without __typename makes the !! throw NullPointerException.
      return CreateUserAccessTokenMutation.User(
        user = _user,
        __typename = _typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUserAccessTokenMutation.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same object right after __typename, with
      // no key of its own.
      UserImpl_ResponseAdapter.User.toJson(writer, customScalarAdapters, value.user)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object ErrorsList : Adapter<CreateUserAccessTokenMutation.ErrorsList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUserAccessTokenMutation.ErrorsList {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same two-pass read as in User: rewind, then let the account error fragment adapter parse
      // the full error entry.
      reader.rewind()
      val _accountError = AccountErrorImpl_ResponseAdapter.AccountError.fromJson(reader, customScalarAdapters)

      // An error entry without __typename makes the !! throw.
      return CreateUserAccessTokenMutation.ErrorsList(
        accountError = _accountError,
        __typename = _typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUserAccessTokenMutation.ErrorsList) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The account error fields are merged into the object already holding __typename.
      AccountErrorImpl_ResponseAdapter.AccountError.toJson(writer, customScalarAdapters, value.accountError)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
