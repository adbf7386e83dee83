/*
 * Builds the full selection tree for an order fragment: scalars such as status, token, created and
 * isPaid, plus nested objects for channel, addresses, errors, lines and the captured total. Child
 * lists are private properties declared above __root, which puts them together. The address and
 * error children hand off to addressSelections and orderErrorSelections through type-conditioned
 * fragments. paymentSelections embeds this __root under its order field, so a change here also
 * changes what a payment fragment reads.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.Address
import com.selroza.data.type.Channel
import com.selroza.data.type.DateTime
import com.selroza.data.type.GraphQLBoolean
import com.selroza.data.type.GraphQLFloat
import com.selroza.data.type.GraphQLID
import com.selroza.data.type.GraphQLInt
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.Money
import com.selroza.data.type.OrderError
import com.selroza.data.type.OrderLine
import com.selroza.data.type.OrderStatus

public object orderSelections {
  /**
   * The channel is identified by its slug only.
   */
  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "slug", 
        type = GraphQLString.type.notNull()
        )
        .build()
  )

  /**
   * Pairs __typename with an Address-conditioned fragment, so addressSelections.__root applies
   * only when the returned type name is Address. Address is the only possible type, so a result
   * typed Address always matches.
   */
  private val __billingAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename", 
        type = GraphQLString.type.notNull()
        )
        .build(),
      CompiledFragment.Builder(
        typeCondition = "Address",
        possibleTypes = listOf("Address")
        )
        .selections(addressSelections.__root)
        .build()
  )

  /**
   * Same shape as __billingAddress but kept as a separate list, so either address can get other
   * selections without touching the other.
   */
  private val __shippingAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename", 
        type = GraphQLString.type.notNull()
        )
        .build(),
      CompiledFragment.Builder(
        typeCondition = "Address",
        possibleTypes = listOf("Address")
        )
        .selections(addressSelections.__root)
        .build()
  )

  /**
   * Wraps orderErrorSelections.__root in an OrderError fragment, gated by __typename like the
   * address lists.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename", 
        type = GraphQLString.type.notNull()
        )
        .build(),
      CompiledFragment.Builder(
        typeCondition = "OrderError",
        possibleTypes = listOf("OrderError")
        )
        .selections(orderErrorSelections.__root)
        .build()
  )

  /**
   * Lines carry id and quantity here, unlike orderMetaSelections, which reads quantity alone.
   */
  private val __lines: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id", 
        type = GraphQLID.type.notNull()
        )
        .build(),
      CompiledField.Builder(
        name = "quantity", 
        type = GraphQLInt.type.notNull()
        )
        .build()
  )

  /**
   * Only the amount of the captured total is read. No currency is selected here, unlike
   * priceSelections and paymentSelections.
   */
  private val __totalCaptured: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "amount", 
        type = GraphQLFloat.type.notNull()
        )
        .build()
  )

  /**
   * Nullability follows the wrappers. number, shippingMethodName, collectionPointName and both
   * addresses may be null. errors is [OrderError!]!, a required list with required items, so even
   * an order without errors yields an empty list rather than null. lines is [OrderLine]!, a
   * required list whose items may be null. The ObjectWithMetadata fragment adds metadata when the
   * type name is among its 24 possible types, and Order is one of them.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename", 
        type = GraphQLString.type.notNull()
        )
        .build(),
      CompiledField.Builder(
        name = "id", 
        type = GraphQLID.type.notNull()
        )
        .build(),
      CompiledField.Builder(
        name = "channel", 
        type = Channel.type.notNull()
        )
        .selections(__channel)
        .build(),
      CompiledField.Builder(
        name = "status", 
        type = OrderStatus.type.notNull()
        )
        .build(),
      CompiledField.Builder(
        name = "number", 
        type = GraphQLString.type
        )
        .build(),
      CompiledField.Builder(
        name = "token", 
        type = GraphQLString.type.notNull()
        )
        .build(),
      CompiledField.Builder(
        name = "created", 
        type = DateTime.type.notNull()
        )
        .build(),
      CompiledField.Builder(
        name = "isPaid", 
        type = GraphQLBoolean.type.notNull()
        )
        .build(),
      CompiledField.Builder(
        name = "trackingClientId", 
        type = GraphQLString.type.notNull()
        )
        .build(),
      CompiledField.Builder(
        name = "shippingMethodName", 
        type = GraphQLString.type
        )
        .build(),
      CompiledField.Builder(
        name = "collectionPointName", 
        type = GraphQLString.type
        )
        .build(),
      CompiledField.Builder(
        name = "billingAddress", 
        type = Address.type
        )
        .selections(__billingAddress)
        .build(),
      CompiledField.Builder(
        name = "shippingAddress", 
        type = Address.type
        )
        .selections(__shippingAddress)
        .build(),
      CompiledField.Builder(
        name = "errors", 
        type = 
            OrderError.type.notNull().list().notNull()
        )
        .selections(__errors)
        .build(),
      CompiledFragment.Builder(
        typeCondition = "ObjectWithMetadata",
        possibleTypes = listOf("App", "Attribute", "Category", "Checkout", "Collection",
        "DigitalContent", "Fulfillment", "GiftCard", "Invoice", "Menu", "MenuItem", "Order",
        "Page", "PageType", "Payment", "Product", "ProductType", "ProductVariant", "Sale",
        "ShippingMethod", "ShippingZone", "User", "Voucher", "Warehouse")
        )
        .selections(metadataSelections.__root)
        .build(),
      CompiledField.Builder(
        name = "lines", 
        type = OrderLine.type.list().notNull()
        )
        .selections(__lines)
        .build(),
      CompiledField.Builder(
        name = "totalCaptured", 
        type = Money.type.notNull()
        )
        .selections(__totalCaptured)
        .build()
  )
}
