/*
 * Registers the ProductCountableConnection schema object type, with no interfaces, for Apollo.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class ProductCountableConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductCountableConnection").build()
  }
}
