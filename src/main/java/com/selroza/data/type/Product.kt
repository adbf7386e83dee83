package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents individual products that are available for purchase.
 */
class Product {
  companion object {
    /**
     * Declares Node and ObjectWithMetadata, so Product matches fragments on either interface.
     */
    val type: ObjectType = ObjectType.Builder("Product").interfaces(listOf(Node.type, ObjectWithMetadata.type)).build()
  }
}
