/*
 * Declares the Apollo object type CategoryCountableConnection, which implements no interfaces.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class CategoryCountableConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("CategoryCountableConnection").build()
  }
}
