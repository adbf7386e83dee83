/*
 * Lists the fields read for an image: the required url field, requested twice, the second time
 * under the response key description through an alias.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.GraphQLString

public object imageSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url", type = GraphQLString.type.notNull()
    ).alias("description").build()
  )
}
