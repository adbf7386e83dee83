/*
 * Holds one category read from a GraphQL response: its own fields, plus nested image, translation
 * and metadata values filled in by CategoryImpl_ResponseAdapter.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment

data class Category(
  val __typename: String,
  val id: String,
  val name: String,
  val description: Any?,
  val backgroundImage: BackgroundImage?,
  val translation: Translation?,
  val metadata: Metadata,
) : Fragment.Data {
  data class BackgroundImage(
    val __typename: String,
    val image: Image,
  )

  data class Translation(
    val name: String?,
    val description: Any?,
  )
}
