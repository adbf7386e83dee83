/*
 * Holds a price as the currency and amount of its net value.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment

data class Price(
  val net: Net,
) : Fragment.Data {
  data class Net(
    val currency: String,
    val amount: Double,
  )
}
