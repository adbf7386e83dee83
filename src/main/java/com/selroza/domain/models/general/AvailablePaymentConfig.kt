/*
 * Holds one field and value pair; either may be null.
 */
package com.selroza.domain.models.general

data class AvailablePaymentConfig(
        val field: String?,
        val value: String?
)
