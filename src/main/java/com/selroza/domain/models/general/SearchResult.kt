/*
 * Holds the products and categories from a search, with their counts and a product cursor; a
 * companion factory builds an empty result with zero counts.
 */
package com.selroza.domain.models.general

import com.selroza.domain.models.category.Category
import com.selroza.domain.models.product.Product

data class SearchResult(
    val products: List<Product>? = null,
    val categories: List<Category>? = null,
    val productCount: Int? = null,
    val categoryCount: Int? = null,
    val productCursor: String? = null
) {
    /**
     * A null count adds zero, so a productCount of 3 with a null categoryCount gives 3.
     */
    val totalCount: Int = (productCount ?: 0) + (categoryCount ?: 0)

    companion object {
        fun emptyResult(): SearchResult {
            return SearchResult(
                products = emptyList(),
                categories = emptyList(),
                productCount = 0,
                categoryCount = 0,
                productCursor = null
            )
        }
    }
}
