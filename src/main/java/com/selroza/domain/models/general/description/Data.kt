/*
 * Wraps one piece of text that may be null.
 */
package com.selroza.domain.models.general.description

data class Data(
    val text: String?
)
