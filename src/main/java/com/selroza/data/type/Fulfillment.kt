/*
 * Declares the GraphQL object type Fulfillment, which implements both the Node and
 * ObjectWithMetadata interfaces.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class Fulfillment {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "Fulfillment"
    ).interfaces(listOf(
        Node.type,
        ObjectWithMetadata.type
        )).build()
  }
}
