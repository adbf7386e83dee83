/*
 * Fetches a product's name and description in two fixed languages in one request by asking for the
 * `translation` field twice, with literal `languageCode` arguments. The two private selections are
 * identical, and aliases keep their results apart in the response.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.JSONString
import com.selroza.data.type.ProductTranslation

object productTranslationsSelections {
  private val __translation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = JSONString.type
    ).build()
  )

  private val __translation1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = JSONString.type
    ).build()
  )

  /**
   * GraphQL needs distinct response keys when the same field is requested with different
   * arguments. Without the aliases `arabicTranslation` and `kurdishTranslation`, both would claim
   * `translation` and the query would fail validation. The languages here are literals, whereas
   * `productSelections` takes a variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "translation",
      type = ProductTranslation.type
    )
    .alias("arabicTranslation")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "languageCode",
        value = "AR"
      ).build()
    ))
    .selections(__translation)
    .build(),
    CompiledField.Builder(
      name = "translation",
      type = ProductTranslation.type
    )
    .alias("kurdishTranslation")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "languageCode",
        value = "KU"
      ).build()
    ))
    .selections(__translation1)
    .build()
  )
}
