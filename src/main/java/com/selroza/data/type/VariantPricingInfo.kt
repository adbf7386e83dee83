/*
 * Declares the GraphQL object type VariantPricingInfo, with no interfaces listed.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class VariantPricingInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("VariantPricingInfo").build()
  }
}
