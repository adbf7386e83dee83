/*
 * Declares the GraphQL object type SelectedAttribute, with no interfaces listed.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class SelectedAttribute {
  companion object {
    val type: ObjectType = ObjectType.Builder("SelectedAttribute").build()
  }
}
