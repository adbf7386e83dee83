/*
 * Registers the ObjectWithMetadata interface type, which Invoice and Order both implement.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.InterfaceType

class ObjectWithMetadata {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ObjectWithMetadata").build()
  }
}
