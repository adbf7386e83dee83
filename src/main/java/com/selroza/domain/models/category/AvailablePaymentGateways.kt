/*
 * Describes one payment gateway: its id, name and available configs, all nullable.
 */
package com.selroza.domain.models.category

import com.selroza.domain.models.general.AvailablePaymentConfig

data class AvailablePaymentGateways(
    val id: String?,
    val name: String?,
    val configAvailable: List<AvailablePaymentConfig>?
)
