package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents errors in the checkout flow. 
 */
public class CheckoutError  {
  public companion object {
    /**
     * Name-only descriptor, since the builder is given no interfaces list.
     */
    public val type: ObjectType = ObjectType.Builder("CheckoutError")
        .build()
  }
}
