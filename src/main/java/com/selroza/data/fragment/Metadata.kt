/*
 * Fragment data: a required list of nullable key and value entries.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment

data class Metadata(
  val metadata: List<Metadatum?>,
) : Fragment.Data {
  data class Metadatum(
    val key: String,
    val `value`: String,
  )
}
