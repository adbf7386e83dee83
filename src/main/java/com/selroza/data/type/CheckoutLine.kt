package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents an item in the checkout. 
 */
public class CheckoutLine  {
  public companion object {
    /**
     * Like CategoryTranslation and Channel, this declares Node as its only interface.
     */
    public val type: ObjectType = ObjectType.Builder("CheckoutLine")
        .interfaces(listOf(Node.type))
        .build()
  }
}
