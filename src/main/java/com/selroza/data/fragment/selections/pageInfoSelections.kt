/*
 * Selects cursor-pagination state: two non-null booleans saying whether more pages exist in each
 * direction, plus the start and end cursors as nullable strings.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.GraphQLBoolean
import com.selroza.data.type.GraphQLString

public object pageInfoSelections {
  /**
   * Only the booleans are non-null, so code reading these fields must handle a null startCursor or
   * endCursor.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "hasNextPage", 
        type = GraphQLBoolean.type.notNull()
        )
        .build(),
      CompiledField.Builder(
        name = "hasPreviousPage", 
        type = GraphQLBoolean.type.notNull()
        )
        .build(),
      CompiledField.Builder(
        name = "startCursor", 
        type = GraphQLString.type
        )
        .build(),
      CompiledField.Builder(
        name = "endCursor", 
        type = GraphQLString.type
        )
        .build()
  )
}
