/*
 * Fragment data for an invoice; only id is required.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment

data class Invoice(
    val id: String,
    val number: String?,
    val url: String?,
    val externalUrl: String?,
) : Fragment.Data
