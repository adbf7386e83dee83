/*
 * Declares the Apollo object type Category, which implements the Node and ObjectWithMetadata
 * interfaces.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class Category {
  companion object {
    val type: ObjectType = ObjectType.Builder("Category").interfaces(listOf(Node.type,
        ObjectWithMetadata.type)).build()
  }
}
