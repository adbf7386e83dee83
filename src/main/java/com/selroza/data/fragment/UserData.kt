/*
 * Fragment data carrying a user's id, names and email, all non-null.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment

data class UserData(
  val id: String,
  val firstName: String,
  val lastName: String,
  val email: String,
) : Fragment.Data
