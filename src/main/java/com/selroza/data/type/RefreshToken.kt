/*
 * Declares the GraphQL object type RefreshToken, with no interfaces listed.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class RefreshToken {
  companion object {
    val type: ObjectType = ObjectType.Builder("RefreshToken").build()
  }
}
