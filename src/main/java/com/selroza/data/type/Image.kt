/*
 * Registers the Image object type by name, with no interfaces.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class Image {
  companion object {
    val type: ObjectType = ObjectType.Builder("Image").build()
  }
}
