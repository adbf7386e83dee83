/*
 * Drives the phone verification screen: the code typed into the OTP view goes through the view
 * model for validation, and a successful check leads to access-token creation, saved credentials,
 * login and navigation. The chain runs as onOtpEntered, enteredCode, validateOtp, validateResult,
 * createUserAccessToken, userCredentials, loginAndNavigate, then either the username screen or
 * getUserAddresses, whose addresses result picks the home or location screen. Wrong attempts are
 * counted in wrongTrials, and every third one blocks resending behind a countdown. UI state is
 * stored on pause, restored on setup and cleared once login starts.
 */
package com.selroza.login.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.selroza.common.ui.BaseFragment
import com.selroza.common.utils.constants.NavDestination
import com.selroza.common.utils.constants.NavFragment
import com.selroza.common.utils.extensions.click
import com.selroza.common.utils.extensions.vibratePhone
import com.selroza.domain.error.SaleorError
import com.selroza.domain.models.user.User
import com.selroza.domain.utils.hideSoftKeyboard
import com.selroza.framework.analytics.LemEventManager
import com.selroza.login.R
import com.selroza.login.databinding.FragmentOtpBinding
import com.selroza.ui_components.otp_view.OtpEventListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OtpFragment : BaseFragment<FragmentOtpBinding>(), OtpEventListener {

    private val viewModel: OtpViewModel by viewModel()
    private val eventTracker: LemEventManager by inject()

    override fun setupView() {
        binding.viewOtp.setOtpEventListener(this)
        binding.viewOtp.focus()
        showSnackBar(
            message = "Fill OTP or hold to paste",
            lengthLong = true,
            clickable = true
        )
        // The subtitle and the saved number are only set when a context is present, so a detached
        // fragment keeps the previous phone number in the view model.
        arguments?.getString("USER_PHONE_NUMBER")?.let { number ->
            context?.let {
                viewModel.savePhoneNumber(number)
                viewModel.phoneNumber = number
                binding.codeVerificationSubtitleTv.text = viewModel.getPhoneNumberText(it, number)
            }
        }
        // Brings back state saved by storeUiStates in onPause, such as timers and block flags, so
        // a returning user does not get a fresh resend window.
        viewModel.restoreUiStates()
        click(binding.codeVerificationResendTv) {
            // Taps are ignored while resending is disabled; a resend generates a new code, records
            // when it was sent and restarts the countdown.
            if (viewModel.resendEnabled.value == true) {
                Toast.makeText(context, "Code resent", Toast.LENGTH_SHORT).show()
                viewModel.generateOtp()
                viewModel.setStartResendTime()
                viewModel.startCountDown()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        eventTracker.screenViewed(this::class.java.simpleName, "otp_screen")
        val bundle = Bundle().apply {
            putString("step", "user_land_otp_screen")
            // The phone number is logged as the user id and may still be null here when no
            // argument was passed.
            putString("userid", viewModel.phoneNumber)
        }
        eventTracker.logEventToFirebase("signup_steps", bundle)
    }

    override fun onPause() {
        // Runs before super.onPause so the state is captured while the view model still holds it.
        viewModel.storeUiStates()
        super.onPause()
    }

    override fun subscribesUI() {
        viewModel.wrongTrials.observe(viewLifecycleOwner) {
            // Block resending after every third wrong attempt
            if (it != 0 && (it % 3 == 0)) {
                viewModel.resendBlocked.value = true
            }
        }
        viewModel.enteredCode.observe(viewLifecycleOwner) {
            viewModel.validateOtp(it)
        }
        viewModel.otpValidation.observe(viewLifecycleOwner) {
            if (it) {
                // A true otpValidation means a failed check (set in the validation error branch),
                // so each failure adds one, but only when a count already exists.
                viewModel.wrongTrials.value?.let { v -> viewModel.wrongTrials.value = v + 1 }
            }
        }
        viewModel.remainingTime.observe(viewLifecycleOwner) { remainingTime ->
            binding.codeVerificationRemainingTv.text  = if(viewModel.resendBlocked.value == true) context?.let { viewModel.getTimeRemainingText(it, remainingTime) }  else remainingTime
        }
        viewModel.resendEnabled.observe(viewLifecycleOwner) { enabled ->
            if (enabled) {
                binding.codeVerificationResendTv.setTypeface(null, Typeface.BOLD)
                binding.codeVerificationResendTv.setTextColor(
                    ContextCompat.getColor(
                        binding.codeVerificationResendTv.context,
                        R.color.lem_purple
                    )
                )
            } else {
                binding.codeVerificationResendTv.setTypeface(null, Typeface.NORMAL)
                binding.codeVerificationResendTv.setTextColor(
                    ContextCompat.getColor(
                        binding.codeVerificationResendTv.context,
                        R.color.lem_mid_gray
                    )
                )
            }
        }
        viewModel.resendBlocked.observe(viewLifecycleOwner) {
            binding.viewOtp.setBlocked(it)
            if (it) {
                viewModel.resendEnabled.value = false
                viewModel.wrongTrials.value = 0
                binding.codeVerificationDidnotgetTv.visibility = View.GONE
                // The countdown uses the blocking time still left before the block start time is
                // set.
                viewModel.startCountDown(viewModel.getRemainingBlockingTime())
                viewModel.setStartBlockTime()
            } else {
                binding.codeVerificationDidnotgetTv.visibility = View.VISIBLE
            }
        }
        observeFlow(
            flow = viewModel.generateResult,
            onSuccess = {
                if (it.status != "success") {
                    showSnackBar(
                        message = "failed sending code",
                        clickable = true
                    )
                }
            })
        // Only a "success" status is treated as a correct code; any other status counts as a wrong
        // attempt.
        observeFlow(
            flow = viewModel.validateResult,
            onSuccess = {
                eventManager.enterOtpSent()
                when (it.status) {
                    "success" -> {
                        it.phoneNumber?.let { num ->
                            viewModel.savePhoneNumber(num)
                            viewModel.phoneNumber = num
                            logSuccessOtp(num)
                        }
                        binding.viewOtp.notifyCorrectOtp()
                        // Without a password in the response no access token is requested, so the
                        // credentials flow never fires and the user stays on this screen.
                        it.password?.let { p ->
                            viewModel.createUserAccessToken(p)
                        }
                    }

                    else -> {
                        viewModel.otpValidation.value = true
                        binding.viewOtp.notifyWrongOtp()
                        context?.vibratePhone()
                        showSnackBar(
                            message = "code verification failed",
                            clickable = true
                        )
                    }
                }

            })

        // The pair carries the credentials first and the user second; the token and metadata steps
        // run before login and navigation.
        observeFlow(flow = viewModel.userCredentials, onSuccess = { result ->
            viewModel.saveUserCredentials(result.first)
            viewModel.attachNotificationTokenToUser(result.first.userId)
            flowManager().updateLanguageMetadata()
            loginAndNavigate(result.second)
        }, onError = {
            handleCredentialsError(it)
        })

        observeFlow(flow = viewModel.userMetadata, silent = true)

        // An empty address list means the user has no saved location yet, so the location screen
        // is shown instead of home.
        observeFlow(viewModel.addresses, onSuccess = {
            if (it.isNotEmpty()) {
                skipToHome()
            } else {
                navigateToLocation()
            }
        })
    }

    private fun logSuccessOtp(number: String) {
        val bundle = bundleOf("step" to "user_phone_verified", "userid" to number)
        eventTracker.logEventToFirebase("signup_steps", bundle)
    }

    private fun handleCredentialsError(e: Exception) {
        // The fields are cleared on any credentials error; only an inactive user also gets the
        // suspended account dialog.
        binding.viewOtp.resetFields()
        if (e is SaleorError.InactiveUserError) {
            showSuspendedAccountDialog(viewModel.getContactUrl())
        }
    }

    /**
     * A null user or a missing first name counts as unfinished registration and leads to the
     * username screen; otherwise the address check decides the next screen.
     */
    fun loginAndNavigate(user: User?) {
        viewModel.login()
        showSnackBar(
            message = "Code successfully verified",
            lengthLong = false,
            clickable = true
        )
        // Cleared here so a later restore does not bring back the countdown or block state of a
        // finished verification.
        viewModel.clearUiStates()
        if (!user?.firstName.isNullOrEmpty()) {
            viewModel.setRegistrationComplete()
            flowManager().setUserData(user)
            checkAddresses()
        } else {
            navigate(
                fragment = NavFragment.FRAGMENT_LOGIN,
                destinationId = NavDestination.TO_FRAGMENT_USERNAME,
                popupInclusive = true
            )
        }
    }

    /**
     * The three parameters are not read; the location screen always receives BACK_TO_HOME as true.
     */
    override fun navigateToLocation(
        navigateBack: Boolean,
        clearAddress: Boolean,
        backToHome: Boolean
    ) {
        navigate(
            fragment = NavFragment.FRAGMENT_LOGIN,
            destinationId = NavDestination.TO_FRAGMENT_LOCATION,
            popupInclusive = true,
            args = bundleOf("BACK_TO_HOME" to true)
        )
    }

    private fun skipToHome() {
        eventTracker.logEventToFirebase("login", null)
        navigate(
            fragment = NavFragment.FRAGMENT_LOGIN,
            destinationId = NavDestination.TO_FRAGMENT_HOME,
            popupInclusive = true
        )
    }

    private fun checkAddresses() {
        viewModel.getUserAddresses()
    }

    override fun onOtpEntered(otp: String) {
        // Setting the value triggers the enteredCode observer, which starts validation.
        viewModel.enteredCode.value = otp
    }

    override fun setupListeners() {
    }

    override fun onStart() {
        super.onStart()
        binding.viewOtp.focus()
    }

    override fun onStop() {
        super.onStop()
        // Dropping focus and the keyboard on stop pairs with the focus request in onStart.
        binding.viewOtp.clearFocus()
        hideSoftKeyboard(binding.root)
    }

    override fun preViewCreate() {
        super.preViewCreate()
        setToolBarTitle("Connect")
        showToolbar(lineVisible = true)
        hideBottomNavigation()
    }
}
