/*
 * Holds one metadata error: a required code with optional field and message.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selroza.data.type.MetadataErrorCode

data class MetadataError(
  val code: MetadataErrorCode,
  val field: String?,
  val message: String?,
) : Fragment.Data
