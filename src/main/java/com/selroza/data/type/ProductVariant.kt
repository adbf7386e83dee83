/*
 * Declares the GraphQL object type ProductVariant, which implements both the Node and
 * ObjectWithMetadata interfaces.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class ProductVariant {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductVariant").interfaces(listOf(
        Node.type,
        ObjectWithMetadata.type
    )).build()
  }
}
