/*
 * Models a top-level category whose subcategories, found by id, hold paged product lists. Callers
 * read each subcategory's products, next-page cursor or emptiness, and updateSubcategories folds a
 * newly fetched page into the stored subcategories.
 */
package com.selroza.domain.models.category

import com.selroza.domain.models.product.Product

data class HeadCategory(
    var name: String,
    var position: Int,
    var headCategoryId: String,
    var subcategories: List<Category>,
    val isCollectionCategory: Boolean = false
) {
    /**
     * An unknown id yields a fresh empty list.
     */
    fun getProducts(subcategoryId: String): List<Product> =
        subcategories.firstOrNull { it.id == subcategoryId }?.products ?: mutableListOf()

    fun getEndCursor(subcategory: String): String? {
        return subcategories.firstOrNull { it.id == subcategory }?.meta?.pageInfo?.let {
            // Null whenever no further page exists.
            if (it.hasNextPage)
                it.endCursor
            else
                null
        }
    }

    // Appends the products of each matching subcategory and takes over its meta
    fun updateSubcategories(subs: List<Category>) {
        for (sub in subs) {
            subcategories.firstOrNull { it.id == sub.id }?.let {
                // Matched products must be non-null; incoming ones are appended after them.
                sub.products?.let { it1 -> it.products!!.addAll(it1) }
                sub.meta?.let { meta -> it.meta = meta }
            }
        }
    }


    fun hasNoProducts(subcategoryId: String): Boolean {
        // Also true when no subcategory has this id.
        return subcategories.firstOrNull { it.id == subcategoryId }?.products.isNullOrEmpty()
    }
}
