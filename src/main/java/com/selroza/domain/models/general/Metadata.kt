/*
 * A key paired with a value that may be absent.
 */
package com.selroza.domain.models.general

data class Metadata(
    val key: String,
    val value: String?
)
