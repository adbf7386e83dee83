/*
 * Screen for editing the user's first and last name. Fields are prefilled from the username held
 * by flowManager, each text change is copied into the view model's LiveData, and the save button
 * calls accountUpdateName with those values. When the view model's user flow emits, cached data is
 * invalidated, the keyboard is hidden, the returned user is stored through flowManager and the
 * screen goes back. The save button's enabled state is set once from the stored name, then driven
 * by the first-name LiveData.
 */
package com.selroza.profile.ui

import android.text.Editable
import android.text.TextWatcher
import com.selroza.common.ui.BaseFragment
import com.selroza.common.utils.extensions.click
import com.selroza.common.utils.extensions.setToolbarTitle
import com.selroza.domain.utils.hideSoftKeyboard
import com.selroza.profile.R
import com.selroza.profile.databinding.FragmentProfileEditBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileEditFragment : BaseFragment<FragmentProfileEditBinding>() {

    private val viewModel: ProfileEditViewModel by viewModel()

    override fun setupView() {

        flowManager().getUsername()?.let { username ->
            binding.userFirstNameEt.setText(username.firstName ?: "")
            binding.userLastNameEt.setText(username.lastName ?: "")

            // Seeded directly as well as through setText, so the view model holds the stored names
            // even if no text change is reported; a null name becomes an empty string.
            viewModel.newFirstName.value = username.firstName ?: ""
            viewModel.newLastName.value = username.lastName ?: ""

            binding.btnProfileSave.isEnabled = !username.firstName.isNullOrEmpty() and
                    !username.firstName.isNullOrEmpty()
        }
    }

    override fun setupListeners() {

        click(binding.btnProfileSave) { saveProfileChanges() }

        binding.userFirstNameEt.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs on every edit, including programmatic setText, so the LiveData always mirrors
            // the field's current text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.newFirstName.value = s.toString()
            }

        })

        binding.userLastNameEt.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.newLastName.value = s.toString()
            }

        })
    }

    private fun saveProfileChanges() {
        viewModel.accountUpdateName()
    }

    override fun subscribesUI() {

        hideBottomNavigation()

        setToolbarTitle(getString(R.string.scr_7_0_a_profile_scr_title))

        // Only the first name gates saving, so an empty last name still leaves the button enabled.
        // Because LiveData delivers its current value when observation starts, this replaces the
        // state set in setupView.
        viewModel.newFirstName.observe(viewLifecycleOwner) {
            binding.btnProfileSave.isEnabled = it.isNotEmpty()
        }

        // Runs when the update result reaches the user flow. The new user is stored before
        // onBackPressed, so it is in place when the screen closes.
        observeFlow(viewModel.user) {
            invalidateCachedData()
            binding.root.hideSoftKeyboard()

            flowManager().setUserData(it)

            onBackPressed()
        }

    }

}
