/*
 * Declares the GraphQL object type ShippingMethod, which implements both the Node and
 * ObjectWithMetadata interfaces.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class ShippingMethod {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShippingMethod").interfaces(listOf(
        Node.type,
        ObjectWithMetadata.type
    )).build()
  }
}
