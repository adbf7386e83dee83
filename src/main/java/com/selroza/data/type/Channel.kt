/*
 * Only the companion carries content: the ObjectType for GraphQL type Channel, implementing Node.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents channel. 
 */
public class Channel  {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Channel")
        .interfaces(listOf(Node.type))
        .build()
  }
}
