/*
 * Registers the ProductCountableEdge schema object type, with no interfaces, for Apollo.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class ProductCountableEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductCountableEdge").build()
  }
}
