package com.selroza.domain.models.category

/**
 * @Description List of overloaded types
 */
enum class ItemOverloadedType {
    /**
     * NONE stands for the absence of any overload type.
     */
    NONE,
    PRODUCT_LEVEL_BY_WEIGHT,
    PRODUCT_LEVEL_BY_LIMIT,
    CART_LEVEL,
    CATEGORY_QUANTITY_LEVEL,
    CATEGORY_WEIGHT_LEVEL
}
