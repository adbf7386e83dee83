package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Updates the delivery method (shipping method or pick up point) of the checkout. 
 */
public class CheckoutDeliveryMethodUpdate  {
  public companion object {
    /**
     * No interfaces are declared, so the descriptor carries only the name.
     */
    public val type: ObjectType = ObjectType.Builder("CheckoutDeliveryMethodUpdate")
        .build()
  }
}
