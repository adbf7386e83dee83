/*
 * Selects a slim view of an order: its type name, id, number, token, line quantities and, when the
 * runtime type supports metadata, the shared metadata fields. The metadata part reuses
 * metadataSelections.__root instead of copying its fields, so a change there also changes what
 * this fragment reads.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.GraphQLID
import com.selroza.data.type.GraphQLInt
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.OrderLine

public object orderMetaSelections {
  /**
   * Lines are read for quantity only, while orderSelections also selects each line's id. Keep this
   * list above __root, because object properties initialize in declaration order and __root reads
   * it.
   */
  private val __lines: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "quantity", 
        type = GraphQLInt.type.notNull()
        )
        .build()
  )

  /**
   * __typename is selected so the ObjectWithMetadata fragment can be matched: its fields are read
   * only when the returned type name is one of the 24 listed. For example, "Order" matches, while
   * a name outside the list skips metadata.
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
        name = "number", 
        type = GraphQLString.type
        )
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
        name = "token", 
        type = GraphQLString.type.notNull()
        )
        .build(),
      CompiledField.Builder(
        name = "lines", 
        type = OrderLine.type.list().notNull()
        )
        .selections(__lines)
        .build()
  )
}
