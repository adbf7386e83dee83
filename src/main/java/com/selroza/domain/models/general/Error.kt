/*
 * Has a required code, plus an optional field and message.
 */
package com.selroza.domain.models.general

data class Error(
        val code: String,
        val field: String?,
        val message: String?,
)
