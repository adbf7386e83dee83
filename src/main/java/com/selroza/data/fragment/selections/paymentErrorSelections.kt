/*
 * Mirrors orderErrorSelections with the code typed as PaymentErrorCode: field and message are
 * nullable strings, while code is required.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.PaymentErrorCode

public object paymentErrorSelections {
  /**
   * Holds scalars only, so nothing beneath it needs its own selection list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "field", 
        type = GraphQLString.type
        )
        .build(),
      CompiledField.Builder(
        name = "code", 
        type = PaymentErrorCode.type.notNull()
        )
        .build(),
      CompiledField.Builder(
        name = "message", 
        type = GraphQLString.type
        )
        .build()
  )
}
