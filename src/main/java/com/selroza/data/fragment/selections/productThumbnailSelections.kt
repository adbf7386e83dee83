/*
 * Selects a product's thumbnail image as its `url` and `alt` text, with `__root` wrapping the
 * private image selection under the nullable `thumbnail` field.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.Image

object productThumbnailSelections {
  /**
   * `alt` is aliased, so its value arrives under the response key `description` while the schema
   * field stays `alt`. `url` is non-null.
   */
  private val __thumbnail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "alt",
      type = GraphQLString.type
    )
    .alias("description")
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "thumbnail",
      type = Image.type
    )
    .selections(__thumbnail)
    .build()
  )
}
