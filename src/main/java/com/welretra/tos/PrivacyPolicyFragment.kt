/*
 * Shows the privacy policy screen. It sets and shows the toolbar title in preViewCreate and leaves
 * view setup, listeners and subscriptions empty.
 */
package com.welretra.tos

import com.welretra.tos.databinding.FragmentPrivacyPolicyBinding
import com.selroza.common.ui.BaseFragment

class PrivacyPolicyFragment: BaseFragment<FragmentPrivacyPolicyBinding>(){
    override fun preViewCreate() {
        super.preViewCreate()
        setToolBarTitle(getString(R.string.scr_privacy_policy_title))
        showToolBarTitle()
    }

    override fun setupView() {

    }

    override fun setupListeners() {
    }

    override fun subscribesUI() {
    }
}
