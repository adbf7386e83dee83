/*
 * Declares the GraphQL object type Shop, with no interfaces listed.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class Shop {
  companion object {
    val type: ObjectType = ObjectType.Builder("Shop").build()
  }
}
