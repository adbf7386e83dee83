/*
 * Callback through which the country picker reports the user's chosen country.
 */
package com.selroza.login.ui.country_dialog

import com.selroza.login.data.model.Country

interface CountryDialogHandler {
    fun countrySelected(country: Country)
}
