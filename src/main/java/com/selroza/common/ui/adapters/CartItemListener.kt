/*
 * Callbacks for cart rows to mark favorites, query favorite status and remove items by id.
 */
package com.selroza.common.ui.adapters

interface CartItemListener {
    fun setProductFavorite(id: String?, position: Int?)
    fun removeItem(id: String)
    fun isProductFavorite(id: String?): Boolean
}
