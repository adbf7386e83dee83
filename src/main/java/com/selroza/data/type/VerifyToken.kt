/*
 * Declares the GraphQL object type VerifyToken, with no interfaces listed.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class VerifyToken {
  companion object {
    val type: ObjectType = ObjectType.Builder("VerifyToken").build()
  }
}
