/*
 * Helpers that bridge Apollo and domain types: wrapping values in Optional, looking up metadata by
 * key, and turning an Apollo Error into a SaleorError.
 */
package com.selroza.data.util

import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Optional
import com.selroza.data.fragment.Metadata
import com.selroza.domain.error.SaleorError
import com.selroza.domain.utils.toSafeString

/**
 * A null value becomes Optional.Absent, so the field is left out of the request rather than sent
 * as null. For example, null gives Absent and "x" gives Present("x").
 */
fun <T> T?.toOptional() = Optional.presentIfNotNull(this)

// Case-insensitive lookup of a metadata value by key
fun List<Metadata.Metadatum?>?.getValue(key: String) =
    this?.firstOrNull { it?.key?.lowercase() == key.lowercase() }?.value.toSafeString("")

fun Error?.toSaleorError() =
    SaleorError.GeneralSaleorError.also {
        // Brackets are stripped only when both ends match: "[Out of stock]" becomes "Out of
        // stock", while "[Out" stays unchanged. A null Error leaves customMessage null.
        it.customMessage = this?.message?.removeSurrounding("[", "]")
    }
