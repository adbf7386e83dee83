/*
 * Names the four product adapter presentations: list, horizontal list, grid and upselling.
 */
package com.selroza.common.ui.adapters

enum class ProductAdapterType {
    PRODUCT_LIST,
    PRODUCT_HORIZONTAL_LIST,
    PRODUCT_GRID,
    PRODUCT_UPSELLING
}
