/*
 * Holds a product's Arabic and Kurdish translations, each optional, with a nullable name and an
 * untyped nullable description.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment

data class ProductTranslations(
  val arabicTranslation: ArabicTranslation?,
  val kurdishTranslation: KurdishTranslation?
) : Fragment.Data {
  data class ArabicTranslation(
    val name: String?,
    val description: Any?
  )

  data class KurdishTranslation(
    val name: String?,
    val description: Any?
  )
}
