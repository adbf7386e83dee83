/*
 * Holds paging state: a next-page flag, an optional previous-page flag and start and end cursors.
 */
package com.selroza.domain.models.general

data class PageInfo(
    val hasNextPage:Boolean,
    val hasPreviousPage:Boolean? = null,
    val startCursor:String? = null,
    val endCursor:String? = null
)
