/*
 * Declares the GraphQL object type FulfillmentLine, which implements only the Node interface.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class FulfillmentLine {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "FulfillmentLine"
    ).interfaces(listOf(Node.type)).build()
  }
}
