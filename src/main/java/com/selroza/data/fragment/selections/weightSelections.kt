/*
 * Lists the two required fields of a weight object, its unit and numeric value, for Apollo to read
 * from a response.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.GraphQLFloat
import com.selroza.data.type.WeightUnitsEnum

public object weightSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unit",
      type = WeightUnitsEnum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type.notNull()
    ).build()
  )
}
