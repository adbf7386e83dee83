/*
 * Describes the shape of a query that reads an order's metadata by token. orderByToken selects
 * __typename, fields from the metadataSelections fragment spread on the ObjectWithMetadata
 * interface, and the order's errors aliased errorsList. The lists are declared innermost first so
 * each exists before the list that nests it is built.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.Order
import com.selroza.data.type.OrderError

object GetOrderStatusQuerySelections {
  private val errorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "OrderError",
      possibleTypes = listOf("OrderError")
    ).selections(com.selroza.data.fragment.selections.orderErrorSelections.__root)
        .build()
  )

  /**
   * The fragment's condition is the ObjectWithMetadata interface, and possibleTypes names every
   * concrete type it accepts. Because Order is in that list, a response whose __typename is Order
   * gets the metadata fields; a typename missing from the list would cause the fragment to be
   * skipped.
   */
  private val orderByTokenSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ObjectWithMetadata",
      possibleTypes = listOf("App", "Attribute", "Category", "Checkout",
          "Collection", "DigitalContent", "Fulfillment", "GiftCard", "Invoice", "Menu", "MenuItem", "Order", "Page",
          "PageType", "Payment", "Product", "ProductType", "ProductVariant", "Sale", "ShippingMethod", "ShippingZone",
          "User", "Voucher", "Warehouse")
    ).selections(com.selroza.data.fragment.selections.metadataSelections.__root)
        .build(),
    CompiledField.Builder(
      name = "errors",
      type =
      OrderError.type.notNull().list().notNull()
    ).alias("errorsList")
        .selections(errorSelections)
        .build()
  )

  /**
   * The order token comes from the orderToken variable; orderByToken is nullable, so an empty
   * result must be handled before metadata or errorsList are read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orderByToken",
      type = Order.type
    ).arguments(listOf(
        CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("orderToken")
      ).build()))
        .selections(orderByTokenSelections)
        .build()
  )
}
