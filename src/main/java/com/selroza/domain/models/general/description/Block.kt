/*
 * Pairs a description block's type string with its optional payload.
 */
package com.selroza.domain.models.general.description

data class Block(
    val `data`: Data?,
    val type: String
)
