/*
 * Shows the terms of use screen. It shows and sets the toolbar title in preViewCreate and leaves
 * the other lifecycle hooks empty.
 */
package com.welretra.tos

import com.welretra.tos.databinding.FragmentTermBinding
import com.selroza.common.ui.BaseFragment

class TermFragment: BaseFragment<FragmentTermBinding>(){
    override fun preViewCreate() {
        super.preViewCreate()
        showToolBarTitle()
        setToolBarTitle(getString(R.string.scr_terms_of_use_title))
    }

    override fun setupView() {

    }

    override fun setupListeners() {
    }

    override fun subscribesUI() {

    }
}
