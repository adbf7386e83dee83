/*
 * Declares the GraphQL object type CheckoutLinesUpdate by name alone, listing no interfaces.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class CheckoutLinesUpdate {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "CheckoutLinesUpdate"
    ).build()
  }
}
