/*
 * Describes the query that reads the signed-in user (me) with that user's metadata and, through a
 * paginated orders connection, the metadata of each order; the first variable limits how many
 * order edges come back. Metadata is pulled in by one shared fragment on the ObjectWithMetadata
 * interface, applied both to the user and to every order node. __typename is selected beside each
 * use so the runtime can tell whether the concrete type is one of the fragment's listed possible
 * types.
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

object GetActiveOrdersAndWalletMetadataQuerySelections {
  /**
   * Each order node gets __typename and the metadata fragment; Order is among the fragment's
   * possible types, so the fragment matches these nodes.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ObjectWithMetadata",
      possibleTypes = listOf("App", "Attribute", "Category", "Checkout", "Collection", "DigitalContent",
          "Fulfillment", "GiftCard", "Invoice", "Menu", "MenuItem", "Order", "Page", "PageType",
          "Payment", "Product", "ProductType", "ProductVariant", "Sale", "ShippingMethod",
          "ShippingZone", "User", "Voucher", "Warehouse")
    ).selections(
      selections = metadataSelections.__root
    ).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Order.type.notNull()
    ).selections(
      selections = __node
    ).build()
  )

  /**
   * orders itself is nullable, but when present its edges list and each edge in it are declared
   * non-null.
   */
  private val __orders: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = OrderCountableEdge.type.notNull().list().notNull()
    ).selections(
      selections = __edges
    ).build()
  )

  /**
   * User is in the possible types list, so the metadata fragment here applies to the user itself,
   * separately from the metadata read on its orders.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "orders",
      type = OrderCountableConnection.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "first",
          value = CompiledVariable("first")
        ).build()
      )
    ).selections(
      selections = __orders
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ObjectWithMetadata",
      possibleTypes = listOf("App", "Attribute", "Category", "Checkout", "Collection", "DigitalContent",
          "Fulfillment", "GiftCard", "Invoice", "Menu", "MenuItem", "Order", "Page", "PageType",
          "Payment", "Product", "ProductType", "ProductVariant", "Sale", "ShippingMethod",
          "ShippingZone", "User", "Voucher", "Warehouse")
    ).selections(
      selections = metadataSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type
    ).selections(
      selections = __me
    ).build()
  )
}
