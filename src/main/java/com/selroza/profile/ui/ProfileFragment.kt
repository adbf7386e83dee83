/*
 * Renders the account profile screen and routes its actions, with a different layout for guests
 * and signed-in users. setupView fills static text from the flow manager and ProfileViewModel, and
 * subscribesUI observes view model flows that later update the order count and wallet views. Most
 * tap handlers go through handleGuestUser, so guests get a dialog or sign-in path instead of the
 * action. Language changes save the choice, then restart the host activity. The fragment also acts
 * as its own NoAddressDialogNandler, covering location permission results and navigation.
 */
package com.selroza.profile.ui

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.lokalise.sdk.Lokalise
import com.selroza.common.ui.BaseFragment
import com.selroza.common.utils.bottomsheets.AddressMissingDialog
import com.selroza.common.utils.bottomsheets.NoAddressDialogNandler
import com.selroza.common.utils.constants.NavDestination
import com.selroza.common.utils.constants.NavFragment
import com.selroza.common.utils.dialog.ChangeLanguageDialog
import com.selroza.common.utils.dialog.ChangeLanguageListener
import com.selroza.common.utils.dialog.FeedbackBottomSheetDialogFragment
import com.selroza.common.utils.dialog.Language
import com.selroza.common.utils.dialog.SingleButtonSingleMessageBottomDialog
import com.selroza.common.utils.extensions.click
import com.selroza.common.utils.extensions.setToolbarTitle
import com.selroza.domain.enums.LanguageCode
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toVisible
import com.selroza.framework.analytics.LemEventManager
import com.selroza.profile.R
import com.selroza.profile.databinding.FragmentProfileBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment: BaseFragment<FragmentProfileBinding>(), NoAddressDialogNandler {

    private val viewModel: ProfileViewModel by viewModel()
    internal val eventTracker: LemEventManager by inject()


    override fun setupView() {

        // Guests lose sign-out, edit, order count, wallet and feedback entries, and the name field
        // shows the login/register prompt instead of a name.
        if(flowManager().isGuestUser()) {
            binding.profileSignOut.toGone()
            binding.profileEditIcon.toGone()
            binding.profileUserName.text =
                getText(R.string.scr_7_0_profile_lnk_login_register)
            binding.profileOrderCount.toGone()
            binding.lemuneWallet.toGone()
            binding.btnFeedbackForm.toGone()
        }
        else {
            flowManager().getUsername().let { user ->
                if (user == null || user.firstName.isNullOrEmpty()) {
                    binding.profileUserName.apply {
                        val attributes = SpannableString(text)
                        attributes.setSpan(UnderlineSpan(), 0, attributes.length, 0)
                        text = attributes
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.lem_purple))
                    }
                } else {
                    binding.profileUserName.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        )
                    )
                    binding.profileUserName.text =
                        user.firstName + (user.lastName?.let { " $it" } ?: "")
                }
            }
            binding.profileUserPhone.text = viewModel.getUserPhone()
            // This only ever shows the wallet entry. Hiding it for users without a wallet is left
            // to the metadata observer in subscribesUI.
            if (viewModel.userHasWallet())
                binding.lemuneWallet.toVisible()
        }
        binding.profileAbout.text =
            getString(R.string.about_version_2_3, requireBaseActivity().getBuildName())
        binding.profileLang.text = viewModel.getDisplayLanguage(requireContext())
        showIconBadge(viewModel.newMessages())
    }

    /**
     * Toolbar and cart bar state are set here, before the view exists, so the screen opens with
     * its title and without the cart bar.
     */
    override fun preViewCreate() {
        super.preViewCreate()
        showToolBarTitle()
        setToolbarTitle(getString(R.string.scr_7_0_profile_scr_title))
        showToolbar(false)
        hideCartBar()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a pushed screen or dialog logs another view.
        eventTracker.screenViewed(javaClass.simpleName, "account_profile")
    }

    override fun setupListeners() {
        viewModel.apply {

            // The name tap passes toLogIn = true, so a guest goes through singOut() rather than
            // the guest dialog. Every other gated button shows the dialog.
            click(binding.profileUserName) {
                handleGuestUser(true) {
                navigateToProfileEdit()
                }
            }

            click(binding.profileEditIcon) {
                handleGuestUser {
                navigateToProfileEdit()
                }
            }

            click(binding.profileOrders) {
                handleGuestUser {
                navigateToOrders()
                }
            }

            click(binding.profileAddresses) {
                handleGuestUser {
                navigateToAddresses()
                }
            }

            click(binding.btnContactSupport) {
                handleGuestUser {
                    eventTracker.logEventToFirebase("contact_us", null)
                    launchContactSupport()
                }
            }

            // Language change is not gated, so guests can use it too.
            click(binding.profileLangRoot) {
                handleLangChange()
            }

            click(binding.profileSignOut) {
                handleGuestUser{
                signOut()
                }
            }

            click(binding.lemuneWallet) {
                handleGuestUser{
                navigateToWallet()
                }
            }

            click(binding.btnFeedbackForm) {
                handleGuestUser {
                    showFeedbackForm()
                }
            }
        }
    }

    /**
     * Signed-in users run callback. Guests never do, and get either singOut() or showGuestDialog()
     * depending on toLogIn.
     */
    private fun handleGuestUser(toLogIn : Boolean = false, callback : () -> Unit) {
        if (flowManager().isGuestUser()) {
            if (toLogIn) {
                singOut()
            } else {
                showGuestDialog()
            }
        } else {
            callback.invoke()
        }
    }

    private fun navigateToWallet() =
        navigate(NavDestination.TO_FRAGMENT_WALLET)

    private fun showFeedbackForm() {
        // The submit callback forwards the rating and message to the view model, then logs them as
        // a "feedback_sent" event. The trailing lambda logs a "profile_feedback" screen view.
        FeedbackBottomSheetDialogFragment(onFeedbackSubmit = { rating, feedbackMessage ->
            viewModel.submitFeedback(rating, feedbackMessage)
            val bundle = bundleOf(
                "rating" to rating,
                "message" to feedbackMessage
            )
            eventTracker.logEventToFirebase("feedback_sent", bundle)
        }) {
            eventTracker.screenViewed(javaClass.simpleName, "profile_feedback")
        }.show(childFragmentManager)
    }

    override fun subscribesUI() {
        viewModel.apply {
            observeFlow(
                activeOrdersAndWalletMetadata,
                onSuccess = { (orderCount, walletMetadata) ->
                    binding.profileOrderCount.apply {
                        // The badge hides for a zero count or a guest. Otherwise it shows the
                        // count, so 3 displays "3".
                        if (orderCount == 0 || flowManager().isGuestUser())
                            toGone()
                        else {
                            toVisible()
                            text = orderCount.toString()
                        }
                    }
                    val (walletId, id) = walletMetadata

                    val userHasWallet = walletId.isNotEmpty() && id.isNotEmpty()
                    if (userHasWallet) {
                        binding.lemuneWallet.toVisible()
                        viewModel.fetchWalletDetails(walletId)
                    } else {
                        binding.walletBalance.toGone()
                        binding.lemuneWallet.toGone()
                    }
                    viewModel.setUserHasWallet(userHasWallet)

                },
                showLoading = true,
                hideLoading = true
            )
            // Writes the formatted current balance and reveals the balance view. The metadata
            // observer above hides it again when the user has no wallet.
            observeFlow(
                wallet,
                onSuccess = { walletDetails ->
                    binding.walletBalance.text = uiHelper.formatPrice(walletDetails.currentBalance)
                    binding.walletBalance.toVisible()
                },
                showLoading = true
            )

            // Observed with default handlers only, so submission results cause no screen change
            // here.
            observeFlow(feedbackSubmission)

            // The observers are registered first, and only then is the load started. Guests never
            // trigger the load, so their count is hidden directly.
            if(!flowManager().isGuestUser()) {
                getActiveOrdersAndWalletMetadata_2()
            }
            else{
                binding.profileOrderCount.toGone()
            }
        }
    }

    internal fun navigateToAddresses() =
        navigate(
            NavDestination.TO_FRAGMENT_SELECT_ADDRESS,
            fragment = NavFragment.FRAGMENT_PROFILE
        )


    /**
     * The handler receives the AddressMissingDialog callbacks, which this fragment implements
     * below.
     */
    private fun showLocationNotAddedDialog(handler : NoAddressDialogNandler) {
        AddressMissingDialog(handler).show(childFragmentManager)
    }


    /**
     * This will show the language change dialog
     */
    private fun displayLanguageDialog(selectedLanguage : LanguageCode) {
        // Both options start unselected. The loop below marks at most one of them.
        val languages = ArrayList<Language>().apply {
            add(
                Language(
                    LanguageCode.English,
                    false,
                    getString(R.string.scr_7_0_b_profile_radio_btn_eng)
                )
            )
            add(
                Language(
                    LanguageCode.Arabic,
                    false,
                    getString(R.string.scr_7_0_b_profile_radio_btn_ar)
                )
            )
        }
        for (language in languages) {
            // Languages are matched by the first entry of their keys. The break stops after the
            // first match, and if nothing matches, the dialog opens with no option selected.
            if(language.raw.keys.first() == selectedLanguage.keys.first()) {
                language.selected = true
                break
            }
        }
        val changeLanguageDialog = ChangeLanguageDialog(languages, object : ChangeLanguageListener {
            override fun languageSelected(language: LanguageCode) {

                // The choice is stored in the view model, Lokalise and the flow manager before the
                // activity is finished. The activity is then relaunched with its own intent, so
                // every screen rebuilds its strings in the new locale.
                viewModel.changeLanguage(language)
                Lokalise.setLocale(language.keys.first())
                flowManager().updateLanguageMetadata(language)
                requireActivity().finish()
                requireActivity().startActivity(requireActivity().intent)
            }
        })
        changeLanguageDialog.show(childFragmentManager)
    }

    /**
     * Opens the language dialog with the current language preselected
     */
    private fun handleLangChange() {
        // The selected code is read fresh on each tap, so after a restart it reflects the last
        // saved choice.
        displayLanguageDialog(viewModel.getSelectedLanguage())
    }

    internal fun navigateToOrders() =
        navigate(
            NavDestination.TO_FRAGMENT_ORDERS,
            fragment = NavFragment.FRAGMENT_PROFILE
        )



    internal fun navigateToProfileEdit() = navigate(NavDestination.TO_FRAGMENT_PROFILE_EDIT)


    internal fun signOut() {
        // Nothing happens until the user confirms. Confirming clears user data through the view
        // model first, then calls singOut().
        SingleButtonSingleMessageBottomDialog(
            getString(R.string.scr_7_0_c_profile_msg_confirm_logout),
            getString(R.string.scr_7_0_c_profile_btn_logout)
        ) {
            viewModel.clearUserdata()
            singOut()
        }.show(childFragmentManager)
    }

    override fun onOpenLocationClicked() {
        // The permission result comes back through onLocationPermissionGranted or
        // onLocationPermissionDenied.
        checkLocationPermission()
    }

    override fun onLocationPermissionGranted() {
        // Called without arguments, so the override's parameter defaults apply.
        navigateToLocation()
    }

    /**
     * All three flags are ignored. The cart bar is hidden, and the location screen opens with the
     * profile as its origin.
     */
    override fun navigateToLocation(navigateBack: Boolean, clearAddress: Boolean, backToHome: Boolean) {
        hideCartBar()
        navigate(NavDestination.TO_FRAGMENT_LOCATION, fragment = NavFragment.FRAGMENT_PROFILE)
    }

    override fun onLocationPermissionDenied() {
        // The message is a fixed string rather than a string resource, so it is not translated.
        showSnackBar("Location Permission Denied", isError = true)
    }

    override fun handleNewChatMessages(showBadge: Boolean) {
        // Called when new chat message state arrives. It reuses the same badge logic as setupView.
        showIconBadge(showBadge)
    }

    private fun showIconBadge(shouldShow : Boolean) {
        binding.profileNewChatBadge.apply {
            // GONE rather than INVISIBLE, so a hidden badge takes no layout space.
            visibility = if (shouldShow) View.VISIBLE else View.GONE
        }
    }
}
