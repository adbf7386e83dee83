/*
 * Collects the user's first and last name during signup and submits them as an account name
 * update. Each keystroke is copied into the view model, and tapping done sends whatever the view
 * model then holds. The done button stays enabled only while the first name is non-empty. When the
 * update result arrives in viewModel.user, the fragment closes the keyboard, stores the user,
 * marks registration complete, attaches the notification token, opens the location step and logs a
 * signup event.
 */
package com.selroza.login.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import com.selroza.common.ui.BaseFragment
import com.selroza.common.utils.constants.NavDestination
import com.selroza.common.utils.constants.NavFragment
import com.selroza.common.utils.extensions.click
import com.selroza.domain.utils.hideSoftKeyboard
import com.selroza.framework.analytics.LemEventManager
import com.selroza.login.databinding.FragmentLoginUsernameBinding
import org.koin.android.ext.android.inject

class LoginUsernameFragment : BaseFragment<FragmentLoginUsernameBinding>() {

    private val viewModel: LoginUsernameViewModel by inject()

    private val eventTracker: LemEventManager by inject()

    override fun setupView() {

    }

    /**
     * The signup step is shown with neither the toolbar nor the bottom navigation.
     */
    override fun preViewCreate() {
        super.preViewCreate()
        hideToolbar()
        hideBottomNavigation()
    }

    override fun setupListeners() {
        binding.loginUserFirstName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Writing on every change keeps firstName equal to the field's current text, so no
            // read of the field is needed on submit.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.firstName.value = s.toString()
            }

        })
        binding.loginUserLastName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.lastName.value = s.toString()
            }

        })
        // Focus starts on the first name field.
        binding.loginUserFirstName.requestFocus()
        // setUserName reads the names from the view model's LiveData, not from the fields
        // directly.
        click(binding.btnLoginDone) {
            viewModel.setUserName()
        }
    }

    override fun subscribesUI() {
        // Only the first name gates the button, so the last name may be left empty; firstName
        // starts as "", so the button is disabled until something is typed.
        viewModel.firstName.observe(viewLifecycleOwner) { name ->
            binding.btnLoginDone.isEnabled = name.isNotEmpty()
        }

        // On success the user is stored and registration is marked complete before navigating
        // away.
        observeFlow(viewModel.user, onSuccess = { user ->
            hideSoftKeyboard(binding.root)
            flowManager().setUserData(user)
            resetBackBehavior()
            viewModel.setRegistrationComplete()
            viewModel.attachNotificationTokenToUser()
            navigateToLocationFlow()

            eventTracker.logEventToFirebase("signup_steps", Bundle().apply {
                // The phone number is logged under the "userid" key.
                putString("step", "user_register")
                putString("userid", viewModel.getPhoneNumber())
            })

        })

        // userMetadata, filled by attachNotificationTokenToUser, is observed only so loading is
        // hidden; its data is not otherwise used here.
        observeFlow(viewModel.userMetadata, hideLoading = true)

    }

    private fun navigateToLocationFlow() {
        // Both signup flags are set to true for the location screen, along with this fragment's
        // identifier and a true flag passed through to navigate.
        navigate(
            NavDestination.TO_FRAGMENT_LOCATION, bundleOf(
                "BACK_TO_HOME" to true,
                "KEY_SIGNUP_STEP" to true
            ),
            NavFragment.FRAGMENT_USERNAME,
            true
        )
    }

}
