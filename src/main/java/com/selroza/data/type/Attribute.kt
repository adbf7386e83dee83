/*
 * Declares the Apollo object type Attribute, which implements both the Node and ObjectWithMetadata
 * interfaces.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class Attribute {
  companion object {
    val type: ObjectType = ObjectType.Builder("Attribute").interfaces(listOf(Node.type,
        ObjectWithMetadata.type)).build()
  }
}
