/*
 * Pairs a page of found products with the token for the next page.
 */
package com.selroza.domain.models.general

import com.selroza.domain.models.product.Product

data class SearchProductsResult(
    val products: List<Product>?=null,
    val nextPage: String?
)
