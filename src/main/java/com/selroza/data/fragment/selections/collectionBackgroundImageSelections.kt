/*
 * Selects a collection's optional background image: its required url, and its nullable alt text,
 * which comes back under the alias description.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.Image

object collectionBackgroundImageSelections {
  /**
   * Because of alias(), both the response and the parsed data hold alt under the key description,
   * not alt.
   */
  private val __backgroundImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url", type =
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "alt", type =
      GraphQLString.type
    ).alias("description").build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "backgroundImage", type =
      Image.type
    ).selections(__backgroundImage).build()
  )
}
