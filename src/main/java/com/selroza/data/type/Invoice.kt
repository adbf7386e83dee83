/*
 * Registers the Invoice object type and declares that it implements Job, Node and
 * ObjectWithMetadata.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class Invoice {
  companion object {
    val type: ObjectType = ObjectType.Builder("Invoice")
        .interfaces(listOf(Job.type,Node.type,ObjectWithMetadata.type)).build()
  }
}
