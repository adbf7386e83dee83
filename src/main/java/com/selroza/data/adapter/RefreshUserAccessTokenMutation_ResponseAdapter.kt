/*
 * Maps the token-refresh mutation response between JSON and RefreshUserAccessTokenMutation types.
 * Data hands tokenRefresh to TokenRefresh, which collects a nullable token string, an optional
 * User and a required Error list. User and Error read only __typename themselves, then rewind
 * their buffered object and pass it whole to the User and AccountError fragment adapters. Their
 * callers wrap them in obj(true) for that reason. Writing mirrors reading, field by field.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selroza.data.RefreshUserAccessTokenMutation

object RefreshUserAccessTokenMutation_ResponseAdapter {

  object Data : com.apollographql.apollo3.api.Adapter<RefreshUserAccessTokenMutation.Data> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): RefreshUserAccessTokenMutation.Data {
      var _tokenRefresh: RefreshUserAccessTokenMutation.TokenRefresh? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unbuffered, since TokenRefresh reads each field once and never rewinds.
          0 -> _tokenRefresh = TokenRefresh.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefreshUserAccessTokenMutation.Data(
        _tokenRefresh
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: RefreshUserAccessTokenMutation.Data) {
      writer.name("tokenRefresh")
      TokenRefresh.obj().nullable().toJson(writer, customScalarAdapters, value.tokenRefresh)
    }

    /**
     * A single key at index 0, matching the one branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "tokenRefresh"
    )
  }

  object TokenRefresh : com.apollographql.apollo3.api.Adapter<RefreshUserAccessTokenMutation.TokenRefresh> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): RefreshUserAccessTokenMutation.TokenRefresh {
      // Each variable stays null until its key is read, so keys that never appear leave them null.
      var _token: String? = null
      var _user: RefreshUserAccessTokenMutation.User? = null
      var _errors: List<RefreshUserAccessTokenMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts JSON null, so a refresh without a token yields token =
          // null rather than an error.
          0 -> _token = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered so that User.fromJson can rewind after reading __typename.
          1 -> _user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _errors = Error.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only errors is asserted non-null. A response that lacks errors throws here, even when a
      // token was read.
      return RefreshUserAccessTokenMutation.TokenRefresh(
        token = _token,
        user = _user,
        errors = _errors!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: RefreshUserAccessTokenMutation.TokenRefresh) {
      writer.name("token")
      // Writes JSON null when token is null.
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
      writer.name("errors")
      Error.obj(true).list().toJson(writer, customScalarAdapters, value.errors)
    }

    /**
     * Indexes 0, 1 and 2 tie token, user and errors to the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "token",
      "user",
      "errors"
    )
  }

  object User : com.apollographql.apollo3.api.Adapter<RefreshUserAccessTokenMutation.User> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): RefreshUserAccessTokenMutation.User {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind returns to the start of the buffered user object, so the fragment adapter can
      // read every field, including __typename.
      reader.rewind()
      val user = com.selroza.data.fragment.UserImpl_ResponseAdapter.User.fromJson(reader, customScalarAdapters)
      // !! throws if the user object carried no __typename.
      return RefreshUserAccessTokenMutation.User(
        __typename = _typename!!,
        user = user
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: RefreshUserAccessTokenMutation.User) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename in the same object; nothing here opens or closes that
      // object.
      com.selroza.data.fragment.UserImpl_ResponseAdapter.User.toJson(writer, customScalarAdapters, value.user)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  object Error : com.apollographql.apollo3.api.Adapter<RefreshUserAccessTokenMutation.Error> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): RefreshUserAccessTokenMutation.Error {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same step as in User: rewind, then let AccountError parse the whole error object.
      reader.rewind()
      val accountError = com.selroza.data.fragment.AccountErrorImpl_ResponseAdapter.AccountError.fromJson(reader, customScalarAdapters)
      return RefreshUserAccessTokenMutation.Error(
        __typename = _typename!!,
        accountError = accountError
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: RefreshUserAccessTokenMutation.Error) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The AccountError fragment writes its own fields after __typename into the current object.
      com.selroza.data.fragment.AccountErrorImpl_ResponseAdapter.AccountError.toJson(writer, customScalarAdapters, value.accountError)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
