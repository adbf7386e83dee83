/*
 * Declares the GraphQL object type Warehouse, which implements the Node and ObjectWithMetadata
 * interfaces.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class Warehouse {
  companion object {
    val type: ObjectType = ObjectType.Builder("Warehouse").interfaces(listOf(
        Node.type,
        ObjectWithMetadata.type
    )).build()
  }
}
