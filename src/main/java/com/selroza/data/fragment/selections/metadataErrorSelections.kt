/*
 * Lists the fields read for a metadata error: a required code from the MetadataErrorCode enum, and
 * a field name and message that may each be null.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.MetadataErrorCode

public object metadataErrorSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code", type = MetadataErrorCode.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "field", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "message", type = GraphQLString.type
    ).build()
  )
}
