/*
 * Lists the flat fields read for an account error: optional field and message strings, a required
 * error code and an optional address type.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.AccountErrorCode
import com.selroza.data.type.AddressTypeEnum
import com.selroza.data.type.GraphQLString

object accountErrorSelections {
  /**
   * Only code is non-null; field, message and addressType may all come back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "field",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = AccountErrorCode.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "addressType",
      type = AddressTypeEnum.type
    ).build()
  )
}
