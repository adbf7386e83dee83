/*
 * Apollo fragment data for a fulfillment line's ordered and fulfilled counts, with an optional
 * variant wrapping the shared Product fragment.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment

data class FulfillmentLine(
  val quantity: Int,
  val quantityFulfilled: Int,
  val variant: Variant?,
) : Fragment.Data {
  data class Variant(
    val product: Product,
  )

  /**
   * The fragment type is fully qualified below because this nested Product would otherwise shadow
   * it.
   */
  data class Product(
    val __typename: String,
    val product: com.selroza.data.fragment.Product,
  )
}
