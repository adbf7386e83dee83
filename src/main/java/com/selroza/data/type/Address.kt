/*
 * Declares the Apollo object type Address, which implements the Node interface.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class Address {
  companion object {
    val type: ObjectType = ObjectType.Builder("Address").interfaces(listOf(Node.type)).build()
  }
}
