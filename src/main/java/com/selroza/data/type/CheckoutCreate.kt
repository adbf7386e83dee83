/*
 * Companion exposes a static ObjectType named CheckoutCreate; the builder adds no interfaces.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Create a new checkout. 
 */
public class CheckoutCreate  {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CheckoutCreate")
        .build()
  }
}
