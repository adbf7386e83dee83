package com.selroza.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue is the wire string; safeValueOf matches it exactly and case-sensitively.
 */
enum class FulfillmentStatus(
  val rawValue: String
) {
  /**
   * Fulfilled
   */
  FULFILLED("FULFILLED"),
  /**
   * Refunded
   */
  REFUNDED("REFUNDED"),
  /**
   * Returned
   */
  RETURNED("RETURNED"),
  /**
   * Replaced
   */
  REPLACED("REPLACED"),
  /**
   * Refunded and returned
   */
  REFUNDED_AND_RETURNED("REFUNDED_AND_RETURNED"),
  /**
   * Fulfillment is canceled.
   */
  CANCELED("CANCELED"),
  /**
   * Fulfillment is waiting for approval
   */
  WAITING_FOR_APPROVAL("WAITING_FOR_APPROVAL"),
  /**
   * An enum value that is not known from this client's schema.
   * <p>
   * Returned by safeValueOf for raw values that match no known value.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out because it exists only on the client.
     */
    val type: EnumType = EnumType(
        name = "FulfillmentStatus",
        values = listOf(
        "FULFILLED",
        "REFUNDED",
        "RETURNED",
        "REPLACED",
        "REFUNDED_AND_RETURNED",
        "CANCELED",
        "WAITING_FOR_APPROVAL"
        )
    )

    /**
     * Never throws: "fulfilled" or an empty string both give UNKNOWN__, as does "UNKNOWN__".
     */
    fun safeValueOf(rawValue: String): FulfillmentStatus {
      for (e in values()) {
        if (e.rawValue == rawValue) {
          return e
        }
      }
      return UNKNOWN__
    }

    /**
     * Excludes UNKNOWN__; keep this list in step with the entries.
     */
    fun knownValues() =       arrayOf(
        FULFILLED,
        REFUNDED,
        RETURNED,
        REPLACED,
        REFUNDED_AND_RETURNED,
        CANCELED,
        WAITING_FOR_APPROVAL
        )}
}
