package com.selroza.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.selroza.common.R
import com.selroza.common.utils.extensions.click
import com.selroza.common.utils.extensions.createBindingInstance
import com.selroza.common.utils.extensions.showCustomDialog

/**
 * Base of the centred dialogs: inflates the binding named by the type argument, then runs
 * setupView and setupListeners once the view exists.
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    protected lateinit var binding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = createBindingInstance(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }

    abstract fun setupView()

    abstract fun setupListeners()

    /** Handles the view's clicks while this dialog lives, one per 1500 ms. */
    infix fun View.click(callback: (View) -> Unit) {
        this@BaseDialogFragment.click(this, callback)
    }

    /** Shows the general error dialog on the host activity. */
    fun showError() {
        activity?.showCustomDialog(
            false,
            getString(R.string.err_general_title),
            getString(R.string.err_general)
        )
    }

    /** Shows the dialog under its class name, unless it is already showing. */
    open fun show(manager: FragmentManager) {
        if (isAdded) return
        super.show(manager, javaClass.canonicalName)
    }
}
