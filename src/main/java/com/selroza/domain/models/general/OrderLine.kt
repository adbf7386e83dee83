/*
 * Holds one order line: an optional product, its quantity and fulfillment counts.
 */
package com.selroza.domain.models.general

import com.selroza.domain.models.product.Product

data class OrderLine(val product: Product?,
                     val quantity: Int,
                     val missingOrFulfilled: Int,
                     val isFulfilled: Boolean)
