/*
 * Declares the GraphQL object type TaxedMoney, with no interfaces listed.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class TaxedMoney {
  companion object {
    val type: ObjectType = ObjectType.Builder("TaxedMoney").build()
  }
}
