package com.selroza.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Sort products by the selected field.
 */
enum class ProductOrderField(
  val rawValue: String
) {
  /**
   * Sort products by name.
   */
  NAME("NAME"),
  /**
   * Sort products by rank.
   */
  RANK("RANK"),
  /**
   * Sort products by price.
   */
  PRICE("PRICE"),
  /**
   * Sort products by minimal price.
   */
  MINIMAL_PRICE("MINIMAL_PRICE"),
  /**
   * Sort products by date.
   */
  DATE("DATE"),
  /**
   * Sort products by product type.
   */
  TYPE("TYPE"),
  /**
   * Sort products by publication status.
   */
  PUBLISHED("PUBLISHED"),
  /**
   * Sort products by publication date.
   */
  PUBLICATION_DATE("PUBLICATION_DATE"),
  /**
   * Sort products by collection.
   */
  COLLECTION("COLLECTION"),
  /**
   * Sort products by rating.
   */
  RATING("RATING"),
  /**
   * UNKNOWN__ catches server values this enum does not list, so it is left out of the type's list
   * and knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "ProductOrderField",
          listOf("NAME","RANK","PRICE","MINIMAL_PRICE","DATE","TYPE","PUBLISHED","PUBLICATION_DATE",
        "COLLECTION","RATING")
        )

    /**
     * Any raw value with no match, including an empty string, maps to UNKNOWN__ instead of
     * throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): ProductOrderField = values().firstOrNull {
        it.rawValue == rawValue
  } ?: UNKNOWN__

    fun knownValues(): Array<ProductOrderField> = arrayOf(
          NAME,
          RANK,
          PRICE,
          MINIMAL_PRICE,
          DATE,
          TYPE,
          PUBLISHED,
          PUBLICATION_DATE,
          COLLECTION,
          RATING
        )
  }
}
