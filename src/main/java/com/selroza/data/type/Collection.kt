/*
 * Declares the GraphQL object type Collection, which implements both the Node and
 * ObjectWithMetadata interfaces.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class Collection {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "Collection"
    ).interfaces(listOf(
        Node.type,
        ObjectWithMetadata.type
        )).build()
  }
}
