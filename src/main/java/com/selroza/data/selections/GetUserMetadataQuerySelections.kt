/*
 * Selection tree that reads the current user's metadata through a shared fragment on the
 * ObjectWithMetadata interface.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.selroza.data.fragment.selections.metadataSelections
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.User

public object GetUserMetadataQuerySelections {
  /**
   * The fragment's possibleTypes lists the concrete types the interface may take, including User.
   * The __typename from the response is matched against that list to decide whether the metadata
   * fields are read.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ObjectWithMetadata",
      possibleTypes = listOf("App", "Attribute", "Category", "Checkout", "Collection", "DigitalContent",
      "Fulfillment", "GiftCard", "Invoice", "Menu", "MenuItem", "Order", "Page", "PageType", "Payment", "Product",
      "ProductType", "ProductVariant", "Sale", "ShippingMethod", "ShippingZone", "User", "Voucher", "Warehouse")
    )
    .selections(metadataSelections.__root)
    .build()
  )

  /**
   * me is nullable, so the parsed result may hold null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type
    )
    .selections(__me)
    .build()
  )
}
