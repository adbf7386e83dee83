/*
 * Registers the MetadataItem object type by name, with no interfaces.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class MetadataItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("MetadataItem").build()
  }
}
