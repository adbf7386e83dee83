/*
 * Declares the GraphQL object type named Query, with no interfaces listed.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
