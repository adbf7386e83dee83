/*
 * Lists the fields read for an invoice: its required id, and its number, url and external url,
 * each of which may be null, so code reading them must handle absence.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.GraphQLID
import com.selroza.data.type.GraphQLString

public object invoiceSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "number", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "externalUrl", type = GraphQLString.type
    ).build()
  )
}
