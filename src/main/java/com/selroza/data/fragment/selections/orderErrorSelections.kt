/*
 * Lists the three fields read for an order error: field and message may come back null, while code
 * is a required OrderErrorCode value.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.OrderErrorCode

public object orderErrorSelections {
  /**
   * Holds scalars only, so orderSelections can splice this list as it is into its OrderError
   * fragment.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "field", 
        type = GraphQLString.type
        )
        .build(),
      CompiledField.Builder(
        name = "code", 
        type = OrderErrorCode.type.notNull()
        )
        .build(),
      CompiledField.Builder(
        name = "message", 
        type = GraphQLString.type
        )
        .build()
  )
}
