/*
 * Describes, as a tree of Apollo compiled selections, the response shape of a query that reads the
 * shop's available shipping methods for one channel. __root asks for the non-null shop, and the
 * shop's single field takes the channel variable and expands each method through the shared
 * shipping method fragment. The private lists come before __root because object properties
 * initialize top to bottom, and each list embeds the ones above it.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.fragment.selections.shippingMethodSelections
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.ShippingMethod
import com.selroza.data.type.Shop

object ShippingMethodsFetchAllQuerySelections {
  /**
   * __typename is read for each method, so the fragment is applied only when the concrete type is
   * ShippingMethod.
   */
  private val __availableShippingMethods: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShippingMethod",
      possibleTypes = listOf("ShippingMethod")
    )
        .selections(shippingMethodSelections.__root)
        .build()
  )

  /**
   * Both the list and its items are nullable here, so a null list or a null entry parses without
   * error.
   */
  private val __shop: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "availableShippingMethods",
      type = ShippingMethod.type.list()
    )
        .arguments(listOf(
          CompiledArgument.Builder(
            name = "channel",
            value = CompiledVariable("channel")
          ).build()
        ))
        .selections(__availableShippingMethods)
        .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shop",
      type = Shop.type.notNull()
    )
        .selections(__shop)
        .build()
  )
}
