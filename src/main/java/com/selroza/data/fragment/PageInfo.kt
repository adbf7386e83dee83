/*
 * Holds cursor-based paging state: whether more pages exist, plus the boundary cursors.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment

data class PageInfo  (
  val hasNextPage: Boolean,
  val hasPreviousPage: Boolean,
  val startCursor: String?,
  val endCursor: String?,
) : Fragment.Data
