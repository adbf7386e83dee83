/*
 * Declares the Apollo object type AttributeValue, which implements the Node interface.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class AttributeValue {
  companion object {
    val type: ObjectType = ObjectType.Builder("AttributeValue").interfaces(listOf(Node.type)).build()
  }
}
