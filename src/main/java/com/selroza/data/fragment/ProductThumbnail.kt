/*
 * Holds a product's optional thumbnail: a required url and optional description.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment

data class ProductThumbnail(
  val thumbnail: Thumbnail?
) : Fragment.Data {
  data class Thumbnail(
    val url: String,
    val description: String?
  )
}
