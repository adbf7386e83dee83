/*
 * Builds the ObjectType for GraphQL type CheckoutComplete once, with no interfaces declared.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Completes the checkout. 
 */
public class CheckoutComplete  {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CheckoutComplete")
        .build()
  }
}
