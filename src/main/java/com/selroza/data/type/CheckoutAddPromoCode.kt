package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Adds a gift card or a voucher to a checkout. 
 */
public class CheckoutAddPromoCode  {
  public companion object {
    /**
     * No interfaces are declared, so the descriptor carries only the name.
     */
    public val type: ObjectType = ObjectType.Builder("CheckoutAddPromoCode")
        .build()
  }
}
