/*
 * Declares the Apollo object type CategoryCountableEdge, which implements no interfaces.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class CategoryCountableEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("CategoryCountableEdge").build()
  }
}
