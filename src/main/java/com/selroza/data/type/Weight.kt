/*
 * Declares the GraphQL object type Weight, with no interfaces listed.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class Weight {
  companion object {
    val type: ObjectType = ObjectType.Builder("Weight").build()
  }
}
