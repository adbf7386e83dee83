/*
 * Registers the MetadataError object type by name, with no interfaces.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class MetadataError {
  companion object {
    val type: ObjectType = ObjectType.Builder("MetadataError").build()
  }
}
