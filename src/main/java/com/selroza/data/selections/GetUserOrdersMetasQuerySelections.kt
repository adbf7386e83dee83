/*
 * Describes, as a tree of Apollo compiled selections, which fields a query fetches: the signed-in
 * user, that user's orders connection limited by the first variable, its edges, each order node's
 * __typename, and the metadata fields through an ObjectWithMetadata fragment. Each private list is
 * the body of one field in a list declared after it, ending at __root, the only public entry
 * point. Kotlin initializes object properties top to bottom, so a child list must stay declared
 * above the parent that embeds it, or the parent would capture null.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.fragment.selections.metadataSelections
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.Order
import com.selroza.data.type.OrderCountableConnection
import com.selroza.data.type.OrderCountableEdge
import com.selroza.data.type.User

internal object GetUserOrdersMetasQuerySelections {
  /**
   * The fragment's fields apply only when the returned __typename is one of its possible types;
   * Order is in that list, so every order node receives the metadata fields.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ObjectWithMetadata", 
      possibleTypes = listOf("App", "Attribute", "Category", "Checkout", "Collection", "DigitalContent",
          "Fulfillment", "GiftCard", "Invoice", "Menu", "MenuItem", "Order", "Page", "PageType", "Payment",
          "Product", "ProductType", "ProductVariant", "Sale", "ShippingMethod", "ShippingZone", "User",
          "Voucher", "Warehouse")
    ).selections(
      selections = metadataSelections.__root
    ).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node", 
      type = `Order`.type.notNull()
    ).selections(
      selections = __node
    ).build()
  )

  private val __orders: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges", 
      type = `OrderCountableEdge`.type.notNull().list().notNull()
    ).selections(
      selections = __edges
    ).build()
  )

  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orders", 
      type = `OrderCountableConnection`.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "first", 
          value = CompiledVariable("first")
        ).build()
      )
    ).selections(
      selections = __orders
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me", 
      type = `User`.type
    ).selections(
      selections = __me
    ).build()
  )
}
