/*
 * Holds one invoice error: a required code with optional field and message.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selroza.data.type.InvoiceErrorCode

data class InvoiceError(
  val field: String?,
  val code: InvoiceErrorCode,
  val message: String?,
) : Fragment.Data
