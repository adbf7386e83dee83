/*
 * Holds one order error: a required code plus an optional field and message.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selroza.data.type.OrderErrorCode

data class OrderError(
  val field: String?,
  val code: OrderErrorCode,
  val message: String?
) : Fragment.Data
