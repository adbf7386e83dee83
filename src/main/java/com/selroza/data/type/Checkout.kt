/*
 * Describes GraphQL type Checkout for Apollo as an ObjectType implementing both Node and
 * ObjectWithMetadata.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Checkout object. 
 */
public class Checkout  {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Checkout")
        .interfaces(listOf(Node.type, ObjectWithMetadata.type))
        .build()
  }
}
