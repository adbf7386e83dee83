/*
 * Backs the phone login screen. It keeps the entered number, the country list and the selected
 * country, builds the full number, requests an OTP, and reads or changes the app language.
 * loadCountries must run before selectDefaultCountry can find the entry whose countryCode is "IQ".
 * The OTP outcome goes to generateResult and is cleared by clearResponse. The terms and privacy
 * links pick an Arabic or English page from the stored language.
 */
package com.selroza.login.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selroza.common.models.StateFlowObj
import com.selroza.common.ui.BaseViewModel
import com.selroza.domain.enums.LanguageCode
import com.selroza.domain.models.otp.OtpGenerateResponse
import com.selroza.domain.repos.DataRepository
import com.selroza.login.data.model.Country
import com.selroza.login.utils.getListOfCountries
import kotlinx.coroutines.launch

class LoginViewModel constructor(
    private val dataRepository: DataRepository
) : BaseViewModel(dataRepository) {

    /**
     * Filled by generateOtp; clearResponse resets it so an earlier response can be dropped.
     */
    var generateResult: StateFlowObj<OtpGenerateResponse> = StateFlowObj()

    private val _phoneNumber = MutableLiveData<String>()
    val phoneNumber: LiveData<String> = _phoneNumber

    private val _countries = MutableLiveData<List<Country>>()
    val countries: LiveData<List<Country>> = _countries

    private val _selectedCountry = MutableLiveData<Country>()
    val selectedCountry: LiveData<Country> = _selectedCountry

    fun setPhoneNumber(number: String) {
        _phoneNumber.value = number
    }

    fun loadCountries(context: Context) {
        _countries.value = getListOfCountries(context)
    }

    /**
     * Returns null if the countries are not loaded yet or none has code "IQ".
     */
    private fun getDefaultCountry(): Country? {
        return countries.value?.find {
            it.countryCode == "IQ"
        }
    }

    /**
     * Acts only when nothing is selected, so a user's choice is never replaced by a later call.
     */
    fun selectDefaultCountry() {
        if (selectedCountry.value == null) {
            getDefaultCountry()?.let { selectCountry(it) }
        }
    }

    /**
     * The selected flag is changed in place on the Country objects, so the countries LiveData is
     * not re-emitted. Only the first flagged entry found is cleared.
     */
    fun selectCountry(country: Country) {
        // Unselect previously selected country
        _countries.value?.find { it.selected }?.selected = false

        // Select new country
        country.selected = true

        // Update selected country
        _selectedCountry.value = country
    }

    /**
     * Example: if phoneCode prints as 964 and the number is "07701234567", the result is
     * "9647701234567".
     */
    fun getPhoneNumberWithCountryCode(): String? {
        if (selectedCountry.value == null || phoneNumber.value == null) {
            return null
        }
        return selectedCountry.value?.phoneCode.toString() + phoneNumber.value?.stripNumber()
    }

    /**
     * Drops only one leading zero: "0077" becomes "077".
     */
    private fun String.stripNumber(): String {
        return this.removePrefix("0")
    }

    fun generateOtp(phone: String) {
        flowWrapper(dataRepository.generateOtp(phone), generateResult)
    }

    fun getSelectedLanguage(): LanguageCode {
        return dataRepository.settingsRepository.getLanguageCode()

    }

    fun clearResponse() {
        generateResult.reset()
    }

    fun getLanguageCode(): LanguageCode {
        return dataRepository.settingsRepository.getLanguageCode()
    }

    /**
     * Arabic gets one page; every other language gets the "-en" page.
     */
    fun getTosLink(): String {
        return if (getLanguageCode() == LanguageCode.Arabic)
            "https://www.storefront.example/template/licence"
        else "https://www.storefront.example/template/licence-en"
    }

    fun getPrivacyPolicyLink(): String {
        return if (getLanguageCode() == LanguageCode.Arabic)
            "https://www.storefront.example/faq"
        else "https://www.storefront.example/faq-en"
    }

    /**
     * Runs in viewModelScope, so this returns before the language is saved. The settings value is
     * stored before the Apollo language is set.
     */
    fun changeLanguage(languageCode: LanguageCode) {
        viewModelScope.launch {
            dataRepository.settingsRepository.setLanguageCode(languageCode)
            dataRepository.setApolloLanguageCode(languageCode)

        }
    }
}
