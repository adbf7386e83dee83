/*
 * Groups a description's possibly null block list with time and version values.
 */
package com.selroza.domain.models.general.description

data class ProductDescription(
    val blocks: List<Block>?,
    val time: Long,
    val version: String
)
