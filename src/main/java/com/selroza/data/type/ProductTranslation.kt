/*
 * Declares the GraphQL object type ProductTranslation, which implements the Node interface.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class ProductTranslation {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductTranslation").interfaces(listOf(
        Node.type
    )).build()
  }
}
