/*
 * Invoice reference in which every field is nullable, so any may be absent.
 */
package com.selroza.domain.models.general

data class Invoice(
    val id: String?,
    val number: String?,
    val url: String?,
    val externalUrl: String?
)
