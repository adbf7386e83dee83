/*
 * Declares the DeliveryMethod union, whose two possible members are the Warehouse and
 * ShippingMethod types.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.UnionType

class DeliveryMethod {
  companion object {
    val type: UnionType = UnionType(
        "DeliveryMethod",
        Warehouse.type,
        ShippingMethod.type
        )
  }
}
