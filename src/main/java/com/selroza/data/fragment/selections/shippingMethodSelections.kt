/*
 * Selects a shipping method's `id` and `name` plus three money values, each read as a non-null
 * `amount` and `currency` pair. The three private lists are identical and attach those two fields
 * to `price`, `minimumOrderPrice` and `maximumOrderPrice`.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.GraphQLFloat
import com.selroza.data.type.GraphQLID
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.Money

object shippingMethodSelections {
  /**
   * `amount` is a GraphQL `Float`, so sums computed from it carry floating-point rounding.
   */
  private val __price: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __minimumOrderPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __maximumOrderPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The `Money` objects are nullable while their fields are not. A method with no minimum or
   * maximum order price comes back with the whole object null, never with a null `amount` inside
   * an object that is present.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = Money.type
    )
    .selections(__price)
    .build(),
    CompiledField.Builder(
      name = "minimumOrderPrice",
      type = Money.type
    )
    .selections(__minimumOrderPrice)
    .build(),
    CompiledField.Builder(
      name = "maximumOrderPrice",
      type = Money.type
    )
    .selections(__maximumOrderPrice)
    .build()
  )
}
