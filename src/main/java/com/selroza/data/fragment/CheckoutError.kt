/*
 * One checkout error as a GraphQL fragment: a required code plus optional field, message, variant
 * and line lists.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selroza.data.type.CheckoutErrorCode

data class CheckoutError(
    val field: String?,
    val code: CheckoutErrorCode,
    val message: String?,
    val variants: List<String>?,
    val lines: List<String>?,
) : Fragment.Data
