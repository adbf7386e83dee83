/*
 * Declares the GraphQL object type UpdateMetadata, with no interfaces listed.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class UpdateMetadata {
  companion object {
    val type: ObjectType = ObjectType.Builder("UpdateMetadata").build()
  }
}
