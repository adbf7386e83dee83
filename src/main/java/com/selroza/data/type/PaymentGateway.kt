/*
 * Registers the PaymentGateway schema object type, with no interfaces, for Apollo.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class PaymentGateway {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaymentGateway").build()
  }
}
