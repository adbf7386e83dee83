package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selroza.data.type.PaymentErrorCode

/**
 * Only code is required when reading; field and message may be null.
 */
data class PaymentError(
  /**
   * Name of a field that caused the error.
   */
  val field: String?,
  /**
   * The error code.
   */
  val code: PaymentErrorCode,
  val message: String?,
) : Fragment.Data
