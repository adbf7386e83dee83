/*
 * Declares an Apollo GraphQL query with no variables that fetches the current user's id, first
 * name, last name and email through the userData fragment. The companion constants give the
 * operation's id, text and name. The response adapter turns the JSON reply into Data, which holds
 * an optional Me. rootField ties the generated selections to the schema's Query type.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetUserNameQuery_ResponseAdapter
import com.selroza.data.fragment.UserData
import com.selroza.data.selections.GetUserNameQuerySelections

class GetUserNameQuery() : Query<GetUserNameQuery.Data> {
  companion object {
    const val OPERATION_ID: String =
        "fc5eaa51c3d3f5197a4331fb0e331547956d4351cbf61692b088d1ff9a2c3c95"

    val OPERATION_DOCUMENT: String =
        "query getUserName { me { __typename ...userData } }  fragment userData on User { id firstName lastName email }"

    const val OPERATION_NAME: String = "getUserName"
  }

  /**
   * The query has no variables, so equality depends only on the class: any two instances are equal
   * and share one hash code.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Nothing is written because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetUserNameQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selroza.data.type.Query.type
  )
  .selections(selections = GetUserNameQuerySelections.__root)
  .build()

  data class Data(
    val me: Me?,
  ) : Query.Data

  /**
   * The document selects __typename next to the fragment spread, and the fragment's fields are
   * held together as one UserData value.
   */
  data class Me(
    val __typename: String,
    val userData: UserData,
  )
}
