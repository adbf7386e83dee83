package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Updates billing address in the existing checkout object. 
 */
public class CheckoutBillingAddressUpdate  {
  public companion object {
    /**
     * The name string must stay identical to the schema's type name.
     */
    public val type: ObjectType = ObjectType.Builder("CheckoutBillingAddressUpdate")
        .build()
  }
}
