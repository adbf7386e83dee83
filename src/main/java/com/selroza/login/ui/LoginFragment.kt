/*
 * Runs the phone-number sign-in screen. The country list is requested in preViewCreate, and once a
 * non-empty list arrives the view model picks a default country and the country picker is built,
 * whose choice sets the dialing code shown in the phone field. Phone edits go to the view model,
 * whose phoneNumber stream turns the continue button on or off. Pressing continue logs a step
 * event and asks for a one-time code, and a "success" result opens the code-entry screen with the
 * full number. The screen also offers guest entry, terms and privacy links, and a language switch
 * that restarts the activity.
 */
package com.selroza.login.ui

import androidx.core.os.bundleOf
import com.lokalise.sdk.Lokalise
import com.selroza.common.ui.BaseFragment
import com.selroza.common.utils.constants.NavDestination
import com.selroza.common.utils.constants.NavFragment
import com.selroza.common.utils.dialog.ChangeLanguageDialog
import com.selroza.common.utils.dialog.ChangeLanguageListener
import com.selroza.common.utils.dialog.Language
import com.selroza.common.utils.extensions.click
import com.selroza.common.utils.extensions.setLeftDrawable
import com.selroza.common.utils.extensions.setRightDrawable
import com.selroza.common.utils.views.ClickableTextView
import com.selroza.domain.enums.LanguageCode
import com.selroza.framework.analytics.LemEventManager
import com.selroza.login.R
import com.selroza.login.data.model.Country
import com.selroza.login.databinding.FragmentLoginBinding
import com.selroza.login.ui.country_dialog.CountryDialogHandler
import com.selroza.login.ui.country_dialog.CountryPickerDialog
import com.selroza.ui_components.PhoneNumberField
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : BaseFragment<FragmentLoginBinding>(), PhoneNumberField.PhoneNumberFieldHandler,
    CountryDialogHandler {

    private val viewModel: LoginViewModel by viewModel()
    private val eventTracker: LemEventManager by inject()
    /**
     * Stays null until a non-empty country list has been observed, so tapping the code before then
     * does nothing.
     */
    private var countryDialog: CountryPickerDialog? = null

    override fun setupView() {
        hideToolbar()
        hideBottomNavigation()
        setUpButtons()
        setupLabels()
        setupLanguageIcon()
        checkLocationPermission()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another view.
        eventTracker.screenViewed(javaClass.simpleName, "onboarding_signin")
    }

    private fun setupLanguageIcon() {
        val language = viewModel.getSelectedLanguage()
        binding.languageText.text = language.value
        // Only English and Arabic get a flag, English on the left and Arabic on the right; any
        // other code shows text alone.
        when (language) {
            LanguageCode.English -> {
                binding.languageText.setLeftDrawable(R.drawable.ic_english_flag)
            }

            LanguageCode.Arabic -> {
                binding.languageText.setRightDrawable(R.drawable.ic_iraq_flag)
            }

            else -> {}
        }
    }

    override fun setupListeners() {
        binding.apply {
            editPhonenumber.setEventHandler(this@LoginFragment)
        }
    }

    override fun preViewCreate() {
        super.preViewCreate()
        viewModel.loadCountries(requireContext())
    }

    private fun setUpButtons() {
        binding.apply {
            click(btnLoginContinue) {
                val phoneWithCode = viewModel.getPhoneNumberWithCountryCode()
                // A null number means nothing is logged and no code is requested, so the click has
                // no effect.
                if (phoneWithCode != null) { //log request
                    val bundle = bundleOf(
                        "step" to "user_phone_entered",
                        "userid" to phoneWithCode
                    )
                    eventTracker.logEventToFirebase("signup_steps", bundle)
                    viewModel.generateOtp(phoneWithCode)
                }
            }
            click(btnGuestLogin) {
                navigate(
                    NavDestination.TO_FRAGMENT_HOME,
                    fragment = NavFragment.FRAGMENT_LOGIN,
                    popupInclusive = true
                )
            }
            click(languageBtn) {
                displayLanguageDialog(viewModel.getSelectedLanguage())
            }
        }
    }

    private fun setupLabels() {
        val terms = getString(R.string.scr_1_0_Register_txt_terms)
        val policy = getString(R.string.scr_1_0_Register_txt_privacy_policy)

        // The two calls use the same text view, each with its own phrase and its own link.
        ClickableTextView.make(binding.confirmTermsAndPolicy, terms) {
            openUrl(viewModel.getTosLink())
        }

        ClickableTextView.make(binding.confirmTermsAndPolicy, policy) {
            openUrl(viewModel.getPrivacyPolicyLink())
        }
    }

    override fun numberChanged(number: String) {
        viewModel.setPhoneNumber(number)
    }

    override fun codeClicked() {
        countryDialog?.show(childFragmentManager)
    }

    override fun subscribesUI() {
        viewModel.apply {
            phoneNumber.observe(viewLifecycleOwner) {
                // The button state follows every change to the number, so it turns off again as
                // soon as the length drops below the minimum.
                binding.btnLoginContinue.isEnabled = it.length >= MIN_PHONE_NUMBER_LENGTH
            }

            countries.observe(viewLifecycleOwner) {
                // An empty list only shows an error, so no picker is built and the code field
                // cannot open one.
                if (it.isEmpty()) {
                    showSnackBar(
                        message = "Could not load countries, please try again later",
                        isError = true
                    )
                } else {
                    // The default is chosen before the picker is built, and the selectedCountry
                    // observer below pushes its phone code into the field.
                    viewModel.selectDefaultCountry()
                    setUpCountriesDialog()
                }
            }

            selectedCountry.observe(viewLifecycleOwner) {
                binding.editPhonenumber.setPhoneCode(it.phoneCode)
            }

            observeFlow(generateResult,
                onSuccess = {
                    eventManager.enterPhoneNumber()
                    if (it.status == "success") {
                        // The number is read again when the result arrives, not taken from the
                        // request; if it is now null, the screen stays put.
                        val phone = viewModel.getPhoneNumberWithCountryCode()
                        if (phone != null) {
                            val bundle = bundleOf("USER_PHONE_NUMBER" to phone)
                            navigate(
                                NavDestination.TO_FRAGMENT_OTP,
                                args = bundle
                            )
                            viewModel.clearResponse()
                        }
                    } else {
                        // Any status other than "success" lands here, even though the result came
                        // through onSuccess.
                        showSnackBar(
                            message = "failed sending code",
                            isError = true
                        )
                    }
                }
            )
        }
    }

    private fun displayLanguageDialog(current: LanguageCode) {
        val languages = arrayListOf<Language>()
        val english =
            Language(LanguageCode.English, false, getString(R.string.scr_7_0_b_profile_radio_btn_eng))
        languages.add(english)
        val arabic =
            Language(LanguageCode.Arabic, false, getString(R.string.scr_7_0_b_profile_radio_btn_ar))
        languages.add(arabic)

        // The match compares the first key of each entry; if none matches, the dialog opens with
        // nothing preselected.
        val selectedLanguage = languages.firstOrNull {
            it.raw.keys.first() == current.keys.first()
        }
        selectedLanguage?.selected = true

        ChangeLanguageDialog(languages, object : ChangeLanguageListener {
            // The choice is saved and the locale and metadata are updated, then the activity is
            // finished and started again with its own intent so the screen reloads.
            override fun languageSelected(language: LanguageCode) {
                viewModel.changeLanguage(language)
                Lokalise.setLocale(language.keys.first())
                flowManager().updateLanguageMetadata(language)
                requireActivity().finish()
                requireActivity().startActivity(requireActivity().intent)
            }
        }).show(childFragmentManager)
    }

    private fun setUpCountriesDialog() {
        // The picker gets the language code in effect when it is built, and it is rebuilt each
        // time the country list emits a non-empty value.
        val language = viewModel.getLanguageCode()
        viewModel.countries.value?.let {
            countryDialog = CountryPickerDialog(it, this@LoginFragment, language)
        }
    }

    override fun countrySelected(country: Country) {
        // Updating the selection triggers the selectedCountry observer, which sets the new phone
        // code in the field.
        viewModel.selectCountry(country)
    }
}
