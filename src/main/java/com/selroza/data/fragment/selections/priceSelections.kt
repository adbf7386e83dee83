/*
 * Selects a price as its required net Money only, with a required currency string and a required
 * float amount.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.GraphQLFloat
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.Money

public object priceSelections {
  private val __net: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "currency", 
        type = GraphQLString.type.notNull()
        )
        .build(),
      CompiledField.Builder(
        name = "amount", 
        type = GraphQLFloat.type.notNull()
        )
        .build()
  )

  /**
   * A single field wraps __net, which is declared first because properties initialize in
   * declaration order and __root reads it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "net", 
        type = Money.type.notNull()
        )
        .selections(__net)
        .build()
  )
}
