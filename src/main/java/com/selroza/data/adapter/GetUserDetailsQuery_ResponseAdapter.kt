/*
 * Converts the GetUserDetailsQuery response, whose only root field is the nullable "me" object, to
 * and from its Kotlin model. Me reads __typename itself, then rewinds the buffered JSON object and
 * passes the whole object to the User fragment adapter. That adapter rebuilds the fragment's
 * fields from the same keys. On writing, Me emits __typename and then lets the fragment adapter
 * add its fields into the same JSON object.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selroza.data.GetUserDetailsQuery
import com.selroza.data.fragment.UserImpl_ResponseAdapter

object GetUserDetailsQuery_ResponseAdapter {
  object Data : Adapter<GetUserDetailsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserDetailsQuery.Data {
      var me: GetUserDetailsQuery.Me? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the "me" object, which is what lets Me.fromJson rewind and read it a
          // second time.
          0 -> me = Me.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserDetailsQuery.Data(
        me = me
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserDetailsQuery.Data) {
      writer.name("me")
      Me.obj(true).nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : Adapter<GetUserDetailsQuery.Me> {
    /**
     * Only __typename is listed, so selectName skips the remaining keys on this first pass and
     * leaves them for the fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserDetailsQuery.Me {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding goes back to the start of the buffered object, because the loop above has
      // already consumed keys the fragment adapter needs.
      reader.rewind()
      
      // The fragment adapter reads the full "me" object again, so Me ends up holding the fragment
      // data alongside the __typename it read first.
      val user = UserImpl_ResponseAdapter.User.fromJson(reader, customScalarAdapters)
      return GetUserDetailsQuery.Me(
        __typename = __typename!!,
        user = user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserDetailsQuery.Me) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name call comes before this, because the fragment adapter writes its fields into
      // the same JSON object right after __typename.
      UserImpl_ResponseAdapter.User.toJson(writer, customScalarAdapters, value.user)
    }
  }
}
