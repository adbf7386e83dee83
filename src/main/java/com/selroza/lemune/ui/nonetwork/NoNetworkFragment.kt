/*
 * A screen with no behaviour of its own: the view, listener and UI-subscription hooks required by
 * BaseFragment are all left empty.
 */
package com.selroza.lemune.ui.nonetwork

import com.selroza.common.ui.BaseFragment
import com.selroza.lemune.databinding.FragmentNoNetworkBinding

class NoNetworkFragment() : BaseFragment<FragmentNoNetworkBinding>() {

    override fun subscribesUI() {
    }

    override fun setupView() {
    }

    override fun setupListeners() {
    }
}
