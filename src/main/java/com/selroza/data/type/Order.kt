/*
 * Registers the Order object type and declares that it implements Node and ObjectWithMetadata.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class Order {
  companion object {
    val type: ObjectType = ObjectType.Builder("Order")
        .interfaces(listOf(Node.type,ObjectWithMetadata.type)).build()
  }
}
