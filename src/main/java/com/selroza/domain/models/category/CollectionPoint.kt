/*
 * Holds a collection point's id, name and availability, all nullable.
 */
package com.selroza.domain.models.category

data class CollectionPoint(
    val id: String?,
    val name: String?,
    val isAvailable: Boolean?
)
