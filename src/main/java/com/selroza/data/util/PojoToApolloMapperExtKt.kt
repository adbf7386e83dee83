/*
 * Converts a domain AddressInput into Apollo's AddressInput for GraphQL requests, using one of two
 * layouts chosen by simplify. Both layouts fix the country to CountryCode.IQ and rewrite the phone
 * prefix. They differ in how the street and location data fill the address lines.
 */
package com.selroza.data.util

import com.selroza.data.type.CountryCode
import com.selroza.domain.models.general.AddressInput
import com.selroza.domain.utils.toJson
import com.selroza.domain.utils.toSafeString

fun AddressInput.mapToApollo(simplify: Boolean = false) = if (simplify) {
    com.selroza.data.type.AddressInput(
        firstName = firstName.toOptional(),
        lastName = lastName.toOptional(),
        companyName = addressName.toOptional(),
        streetAddress1 = street?.streetName?.ifEmpty { null }.toOptional(),
        streetAddress2 = street?.description.toOptional(),
        city = location?.locality?.area?.ifEmpty { null }.toOptional(),
        countryArea = location?.locality?.neighborhood?.ifEmpty { null }.toOptional(),
        country = CountryCode.IQ.toOptional(),
        phone = (phoneNumber?.replace("+", "00")).toOptional(),
    )
} else {
    // In the default layout, street and location are each serialized whole with toJson into the
    // two street lines, and city and countryArea are both the fixed string "Baghdad".
    com.selroza.data.type.AddressInput(
        firstName = firstName.toOptional(),
        lastName = lastName.toOptional(),
        companyName = addressName.toOptional(),
        streetAddress1 = street?.toJson().toOptional(),
        streetAddress2 = location?.toJson().toOptional(),
        city = "Baghdad".toOptional(),
        countryArea = "Baghdad".toOptional(),
        country = CountryCode.IQ.toOptional(),
        phone = (phoneNumber?.replace("+", "00")).toOptional(),
    )
}
