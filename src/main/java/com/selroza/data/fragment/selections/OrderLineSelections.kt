/*
 * Describes, as nested lists of compiled selections, the fields a fragment reads from an order:
 * scalars, money totals, fulfillments, lines with their product, gift cards, invoices and
 * metadata. Each private list holds the sub-selection for one object-typed field of __root, and
 * several hand off to another fragment's __root instead of repeating its fields. Kotlin
 * initializes object properties top to bottom, so these lists must stay above __root, which reads
 * them while it is built; placed below it, they would still be null at that moment.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.Fulfillment
import com.selroza.data.type.GiftCard
import com.selroza.data.type.GraphQLFloat
import com.selroza.data.type.GraphQLID
import com.selroza.data.type.GraphQLInt
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.Invoice
import com.selroza.data.type.Money
import com.selroza.data.type.OrderDiscount
import com.selroza.data.type.OrderLine
import com.selroza.data.type.OrderStatus
import com.selroza.data.type.Product
import com.selroza.data.type.ProductVariant
import com.selroza.data.type.TaxedMoney

object OrderLineSelections {
  /**
   * Sub-selection for each discount's "amount", a Money object of which only the float "amount" is
   * read.
   */
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  private val __discounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Money.type.notNull()
    )
    .selections(__amount)
    .build()
  )

  /**
   * Pairs __typename with a spread on TaxedMoney whose fields come from priceSelections.__root;
   * the spread applies only when the returned __typename is "TaxedMoney".
   */
  private val __total: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TaxedMoney",
      possibleTypes = listOf("TaxedMoney")
    ).selections(priceSelections.__root).build()
  )

  /**
   * Same shape as __total, kept as its own list for the subtotal field.
   */
  private val __subtotal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TaxedMoney",
      possibleTypes = listOf("TaxedMoney")
    ).selections(priceSelections.__root).build()
  )

  /**
   * A third copy of the TaxedMoney spread, used by shippingPrice.
   */
  private val __shippingPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TaxedMoney",
      possibleTypes = listOf("TaxedMoney")
    ).selections(priceSelections.__root).build()
  )

  /**
   * Same content as __amount but attached to totalCaptured, so either can change without touching
   * the other.
   */
  private val __totalCaptured: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Used by "fulfillments", typed Fulfillment.type.list().notNull(), which is [Fulfillment]!: the
   * list must be present but its items may be null. The call order decides which part is non-null;
   * discounts uses notNull().list(), giving [OrderDiscount!], a nullable list of non-null items.
   */
  private val __fulfillments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Fulfillment",
      possibleTypes = listOf("Fulfillment")
    ).selections(fulfillmentSelections.__root).build()
  )

  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf("Product")
    ).selections(productSelections.__root).build()
  )

  /**
   * A line's variant may be null, but when present its product is required and is read through
   * productSelections.__root via __product.
   */
  private val __variant: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "product",
      type = Product.type.notNull()
    )
    .selections(__product)
    .build()
  )

  /**
   * Per line, quantity and quantityFulfilled are required integers and variant is an optional
   * object.
   */
  private val __lines: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "quantity",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "quantityFulfilled",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "variant",
      type = ProductVariant.type
    )
    .selections(__variant)
    .build()
  )

  /**
   * Gift cards are read by id only.
   */
  private val __giftCards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __invoices: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Invoice",
      possibleTypes = listOf("Invoice")
    ).selections(invoiceSelections.__root).build()
  )

  /**
   * __typename comes first so the ObjectWithMetadata spread at the end can be checked against the
   * concrete type; that spread applies only when __typename is one of its 24 listed types, and
   * then adds the fields of metadataSelections.__root. At the top level, number, discounts,
   * giftCards and invoices may be null; every other field is declared notNull.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = OrderStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "discounts",
      type = OrderDiscount.type.notNull().list()
    )
    .selections(__discounts)
    .build(),
    CompiledField.Builder(
      name = "total",
      type = TaxedMoney.type.notNull()
    )
    .selections(__total)
    .build(),
    CompiledField.Builder(
      name = "subtotal",
      type = TaxedMoney.type.notNull()
    )
    .selections(__subtotal)
    .build(),
    CompiledField.Builder(
      name = "shippingPrice",
      type = TaxedMoney.type.notNull()
    )
    .selections(__shippingPrice)
    .build(),
    CompiledField.Builder(
      name = "totalCaptured",
      type = Money.type.notNull()
    )
    .selections(__totalCaptured)
    .build(),
    CompiledField.Builder(
      name = "fulfillments",
      type = Fulfillment.type.list().notNull()
    )
    .selections(__fulfillments)
    .build(),
    CompiledField.Builder(
      name = "lines",
      type = OrderLine.type.list().notNull()
    )
    .selections(__lines)
    .build(),
    CompiledField.Builder(
      name = "giftCards",
      type = GiftCard.type.list()
    )
    .selections(__giftCards)
    .build(),
    CompiledField.Builder(
      name = "invoices",
      type = Invoice.type.list()
    )
    .selections(__invoices)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ObjectWithMetadata",
      possibleTypes = listOf("App", "Attribute", "Category", "Checkout", "Collection",
      "DigitalContent", "Fulfillment", "GiftCard", "Invoice", "Menu", "MenuItem", "Order", "Page",
      "PageType", "Payment", "Product", "ProductType", "ProductVariant", "Sale",
      "ShippingMethod", "ShippingZone", "User", "Voucher", "Warehouse")
    ).selections(metadataSelections.__root).build()
  )
}
