/*
 * Declares the GraphQL object type User, which implements the Node and ObjectWithMetadata
 * interfaces.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class User {
  companion object {
    val type: ObjectType = ObjectType.Builder("User").interfaces(listOf(
        Node.type,
        ObjectWithMetadata.type
    )).build()
  }
}
