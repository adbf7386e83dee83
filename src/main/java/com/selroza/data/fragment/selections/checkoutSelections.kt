/*
 * Describes, as data that Apollo's runtime can walk, which fields a checkout fragment selects: ids
 * and flags, quantity, the lines with their variants and prices, money totals, shipping,
 * collection and payment options, the shipping address and the delivery method. Only __root is
 * public. Each private list is the selection set of one field at one path, and __root links them
 * by passing each one to selections(). Where a nested object reuses another fragment, the list
 * selects __typename next to a CompiledFragment, and that fragment's possibleTypes decide whether
 * its own __root applies. The notNull() and list() wrapping on each type records which values may
 * be null.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.Address
import com.selroza.data.type.CheckoutLine
import com.selroza.data.type.DeliveryMethod
import com.selroza.data.type.GatewayConfigLine
import com.selroza.data.type.GraphQLBoolean
import com.selroza.data.type.GraphQLFloat
import com.selroza.data.type.GraphQLID
import com.selroza.data.type.GraphQLInt
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.Money
import com.selroza.data.type.PaymentGateway
import com.selroza.data.type.Product
import com.selroza.data.type.ProductVariant
import com.selroza.data.type.ShippingMethod
import com.selroza.data.type.TaxedMoney
import com.selroza.data.type.UUID
import com.selroza.data.type.VariantPricingInfo
import com.selroza.data.type.Warehouse
import com.selroza.data.type.WarehouseClickAndCollectOptionEnum

/**
 * The private lists are declared above the lists that nest them because object properties are
 * initialized from top to bottom. Each list must already exist when a later one passes it to
 * selections().
 */
object checkoutSelections {
  /**
   * Pairs __typename with the Product fragment spread. The fields from productSelections.__root
   * apply only when the returned __typename is in possibleTypes, and here that means only Product.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type =
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf("Product")
    ).selections(
      selections =
      productSelections.__root
    ).build()
  )

  /**
   * Has the same content as __priceUndiscounted and __price: each spreads the TaxedMoney price
   * fragment. They are still three separate lists, one per field, so editing one leaves the other
   * two as they are.
   */
  private val __discount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type =
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TaxedMoney",
      possibleTypes = listOf("TaxedMoney")
    ).selections(
      selections =
      priceSelections.__root
    ).build()
  )

  private val __priceUndiscounted: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type =
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TaxedMoney",
      possibleTypes = listOf("TaxedMoney")
    ).selections(
      selections =
      priceSelections.__root
    ).build()
  )

  private val __price: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type =
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TaxedMoney",
      possibleTypes = listOf("TaxedMoney")
    ).selections(
      selections =
      priceSelections.__root
    ).build()
  )

  /**
   * Nothing here is wrapped in notNull(), so a variant's pricing can arrive without onSale,
   * discount, priceUndiscounted or price. Each of the three TaxedMoney fields carries its own
   * price-fragment list.
   */
  private val __pricing: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "onSale", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(
      name = "discount", type =
      TaxedMoney.type
    ).selections(__discount).build(),
    CompiledField.Builder(
      name = "priceUndiscounted", type
      = TaxedMoney.type
    ).selections(__priceUndiscounted).build(),
    CompiledField.Builder(
      name = "price", type =
      TaxedMoney.type
    ).selections(__price).build()
  )

  /**
   * In a line's variant, id and product are required, while pricing and quantityAvailable may be
   * null.
   */
  private val __variant: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(
      name = "product", type =
      Product.type.notNull()
    ).selections(__product).build(),
    CompiledField.Builder(
      name = "pricing", type =
      VariantPricingInfo.type
    ).selections(__pricing).build(),
    CompiledField.Builder(name = "quantityAvailable", type = GraphQLInt.type).build()
  )

  /**
   * One entry of the checkout's lines. Its id, quantity and variant are all non-null.
   */
  private val __lines: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(
      name = "quantity", type =
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "variant", type =
      ProductVariant.type.notNull()
    ).selections(__variant).build()
  )

  /**
   * Gross money for totalPrice. This is the only gross selection that also asks for currency; the
   * subtotal and shipping gross lists select amount alone.
   */
  private val __gross: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount", type =
      GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency", type =
      GraphQLString.type.notNull()
    ).build()
  )

  private val __totalPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gross", type =
      Money.type.notNull()
    ).selections(__gross).build()
  )

  /**
   * Numbered names tell apart lists for same-named fields at different paths. __gross1 is
   * subtotalPrice.gross, __gross2 is shippingPrice.gross, and __discount1 is the root discount,
   * which is not the same as the variant pricing __discount.
   */
  private val __gross1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount", type =
      GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * The tax part of subtotalPrice, with only its amount.
   */
  private val __tax: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount", type =
      GraphQLFloat.type.notNull()
    ).build()
  )

  private val __subtotalPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gross", type =
      Money.type.notNull()
    ).selections(__gross1).build(),
    CompiledField.Builder(
      name = "tax", type =
      Money.type.notNull()
    ).selections(__tax).build()
  )

  private val __gross2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount", type =
      GraphQLFloat.type.notNull()
    ).build()
  )

  private val __shippingPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gross", type =
      Money.type.notNull()
    ).selections(__gross2).build()
  )

  /**
   * The root discount is typed Money, not TaxedMoney. So it selects a plain amount instead of the
   * price fragment used for a variant's discount.
   */
  private val __discount1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount", type =
      GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Entries of availableShippingMethods. They spread the same shipping method fragment that
   * __deliveryMethod uses.
   */
  private val __availableShippingMethods: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type =
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShippingMethod",
      possibleTypes = listOf("ShippingMethod")
    ).selections(
      selections =
      shippingMethodSelections.__root
    ).build()
  )

  /**
   * Collection points list their own fields instead of spreading a fragment; all three fields are
   * non-null.
   */
  private val __availableCollectionPoints: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(
      name = "name", type =
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "clickAndCollectOption",
      type = WarehouseClickAndCollectOptionEnum.type.notNull()
    ).build()
  )

  /**
   * One gateway setting. The field name is always present, but its value may be null.
   */
  private val __config: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "field", type =
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(name = "value", type = GraphQLString.type).build()
  )

  /**
   * config is a non-null list with non-null entries. An empty list fits this type, but a null
   * entry does not.
   */
  private val __availablePaymentGateways: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(
      name = "name", type =
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "config", type =
      GatewayConfigLine.type.notNull().list().notNull()
    ).selections(__config).build()
  )

  /**
   * Address fragment for the optional shippingAddress field.
   */
  private val __shippingAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type =
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Address",
      possibleTypes = listOf("Address")
    ).selections(
      selections =
      addressSelections.__root
    ).build()
  )

  /**
   * deliveryMethod is typed DeliveryMethod, but only a ShippingMethod spread is given. When the
   * returned __typename is any other type, only __typename is selected.
   */
  private val __deliveryMethod: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type =
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShippingMethod",
      possibleTypes = listOf("ShippingMethod")
    ).selections(
      selections =
      shippingMethodSelections.__root
    ).build()
  )

  /**
   * Public selection set of the checkout fragment. Nullability differs by field. lines is a
   * nullable list of nullable entries. availableShippingMethods is a non-null list that may hold
   * nulls. The collection point and payment gateway lists allow no nulls at either level. The
   * ObjectWithMetadata spread includes Checkout among its possible types, so
   * metadataSelections.__root applies when the returned __typename is Checkout.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type =
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(
      name = "token", type =
      UUID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isShippingRequired", type =
      GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(name = "voucherCode", type = GraphQLString.type).build(),
    CompiledField.Builder(
      name = "quantity", type =
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lines", type =
      CheckoutLine.type.list()
    ).selections(
      selections =
      __lines
    ).build(),
    CompiledField.Builder(
      name = "totalPrice", type =
      TaxedMoney.type
    ).selections(
      selections =
      __totalPrice
    ).build(),
    CompiledField.Builder(
      name = "subtotalPrice", type =
      TaxedMoney.type
    ).selections(
      selections =
      __subtotalPrice
    ).build(),
    CompiledField.Builder(
      name = "shippingPrice", type =
      TaxedMoney.type
    ).selections(
      selections =
      __shippingPrice
    ).build(),
    CompiledField.Builder(
      name = "discount", type =
      Money.type
    ).selections(
      selections =
      __discount1
    ).build(),
    CompiledField.Builder(
      name = "availableShippingMethods",
      type = ShippingMethod.type.list().notNull()
    ).selections(__availableShippingMethods).build(),
    CompiledField.Builder(
      name = "availableCollectionPoints",
      type = Warehouse.type.notNull().list().notNull()
    ).selections(__availableCollectionPoints).build(),
    CompiledField.Builder(
      name = "availablePaymentGateways",
      type = PaymentGateway.type.notNull().list().notNull()
    ).selections(__availablePaymentGateways).build(),
    CompiledField.Builder(
      name = "shippingAddress", type =
      Address.type
    ).selections(__shippingAddress).build(),
    CompiledFragment.Builder(
      typeCondition = "ObjectWithMetadata",
      possibleTypes = listOf(
        "App", "Attribute", "Category", "Checkout", "Collection",
        "DigitalContent", "Fulfillment", "GiftCard", "Invoice", "Menu", "MenuItem", "Order",
        "Page", "PageType", "Payment", "Product", "ProductType", "ProductVariant", "Sale",
        "ShippingMethod", "ShippingZone", "User", "Voucher", "Warehouse"
      )
    ).selections(
      selections =
      metadataSelections.__root
    ).build(),
    CompiledField.Builder(
      name = "deliveryMethod", type =
      DeliveryMethod.type
    ).selections(__deliveryMethod).build()
  )
}
