/*
 * Converts the JSON of a token verification mutation response to and from its Kotlin model.
 * Parsing runs from Data through TokenVerify down to User and each ErrorsList entry. User and
 * ErrorsList read only __typename, rewind the reader and pass the whole object to a fragment
 * adapter. That rewind is why TokenVerify wraps them with obj(true), the buffered form. Writing
 * follows the same nesting, with the obj wrappers opening and closing each JSON object.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selroza.data.VerifyUserAccessTokenMutation
import com.selroza.data.fragment.AccountErrorImpl_ResponseAdapter
import com.selroza.data.fragment.UserImpl_ResponseAdapter

public object VerifyUserAccessTokenMutation_ResponseAdapter {
  public object ErrorsList : Adapter<VerifyUserAccessTokenMutation.ErrorsList> {
    /**
     * Only __typename is picked out here; the other keys of the error object are left for the
     * fragment adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyUserAccessTokenMutation.ErrorsList {
      var __typename: String? = null
      // Any result other than 0 ends the loop, so a repeated __typename key overwrites the earlier
      // value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Rewind so the fragment adapter reads the whole object again
      reader.rewind()
      val accountError =
          AccountErrorImpl_ResponseAdapter.AccountError.fromJson(reader, customScalarAdapters)
      // The !! throws a NullPointerException when the object had no __typename key.
      return VerifyUserAccessTokenMutation.ErrorsList(
        __typename = __typename!!,
        accountError = accountError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyUserAccessTokenMutation.ErrorsList
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same object after __typename, so both
      // parts end up flat in one JSON object.
      AccountErrorImpl_ResponseAdapter.AccountError.toJson(writer, customScalarAdapters,
          value.accountError)
    }
  }

  public object TokenVerify : Adapter<VerifyUserAccessTokenMutation.TokenVerify> {
    /**
     * Each name's position is the index matched in the when below: isValid 0, user 1, errorsList
     * 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("isValid", "user", "errorsList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyUserAccessTokenMutation.TokenVerify {
      var isValid: Boolean? = null
      var user: VerifyUserAccessTokenMutation.User? = null
      var errorsList: List<VerifyUserAccessTokenMutation.ErrorsList>? = null
      // Keys can arrive in any order; the loop ends once selectName returns anything outside 0..2.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isValid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Each list element is buffered on its own, so ErrorsList can rewind inside it.
          2 -> errorsList = ErrorsList.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isValid and errorsList are required, so a missing key throws, while a missing or null user
      // stays null; for example {"isValid":true,"user":null,"errorsList":[]} gives isValid true,
      // user null and an empty errorsList.
      return VerifyUserAccessTokenMutation.TokenVerify(
        isValid = isValid!!,
        user = user,
        errorsList = errorsList!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyUserAccessTokenMutation.TokenVerify
    ) {
      writer.name("isValid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
      writer.name("errorsList")
      ErrorsList.obj(true).list().toJson(writer, customScalarAdapters, value.errorsList)
    }
  }

  public object User : Adapter<VerifyUserAccessTokenMutation.User> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyUserAccessTokenMutation.User {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Rewind so the fragment adapter reads the whole object again
      reader.rewind()
      // Reads the rewound object from its start, so the fragment also sees __typename along with
      // its own fields.
      val user = UserImpl_ResponseAdapter.User.fromJson(reader, customScalarAdapters)
      return VerifyUserAccessTokenMutation.User(
        __typename = __typename!!,
        user = user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyUserAccessTokenMutation.User
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserImpl_ResponseAdapter.User.toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object Data : Adapter<VerifyUserAccessTokenMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("tokenVerify")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyUserAccessTokenMutation.Data {
      var tokenVerify: VerifyUserAccessTokenMutation.TokenVerify? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // TokenVerify reads its fields straight through without a rewind, so plain obj() without
          // buffering is enough here.
          0 -> tokenVerify = TokenVerify.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // tokenVerify has no !!, so a response where the key is missing or null yields Data with
      // tokenVerify null.
      return VerifyUserAccessTokenMutation.Data(
        tokenVerify = tokenVerify
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyUserAccessTokenMutation.Data
    ) {
      writer.name("tokenVerify")
      TokenVerify.obj().nullable().toJson(writer, customScalarAdapters, value.tokenVerify)
    }
  }
}
