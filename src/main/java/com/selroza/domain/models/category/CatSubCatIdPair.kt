/*
 * Mutable pair of an id and its parent's id, both nullable.
 */
package com.selroza.domain.models.category

data class CatSubCatIdPair(var id: String?, var parentId: String?)
