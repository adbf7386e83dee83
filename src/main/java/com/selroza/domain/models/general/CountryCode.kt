/*
 * Country codes, each carrying its string form in rawValue.
 */
package com.selroza.domain.models.general

enum class CountryCode(val rawValue: String) {
    IQ("IQ")
}
