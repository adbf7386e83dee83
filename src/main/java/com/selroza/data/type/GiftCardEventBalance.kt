/*
 * Declares the GraphQL object type GiftCardEventBalance by name alone, with no interfaces.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class GiftCardEventBalance {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "GiftCardEventBalance"
    ).build()
  }
}
