/*
 * Holds the string keys for product attributes: related products and the promoted flag.
 */
package com.selroza.domain.constants

object AttributeKeys {
    const val RELATED_PRODUCTS = "related-products"
    const val PROMOTED = "promoted"
}
