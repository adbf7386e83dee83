/*
 * Holds one account error from a GraphQL response; only code is always present.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selroza.data.type.AccountErrorCode
import com.selroza.data.type.AddressTypeEnum

data class AccountError(
  val field: String?,
  val code: AccountErrorCode,
  val message: String?,
  val addressType: AddressTypeEnum?
) : Fragment.Data
