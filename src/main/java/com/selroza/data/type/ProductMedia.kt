/*
 * Declares the ProductMedia object type as implementing the Node interface.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class ProductMedia {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductMedia").interfaces(listOf(Node.type)).build()
  }
}
