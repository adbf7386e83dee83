/*
 * Holds a collection's optional background image, with a required url and an optional description.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment

data class CollectionBackgroundImage(
  val backgroundImage: BackgroundImage?
) : Fragment.Data {
  data class BackgroundImage(
    val url: String,
    val description: String?
  )
}
