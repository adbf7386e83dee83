/*
 * Base for bottom-sheet dialogs that inflate a ViewBinding of type VB, apply a shared sheet style
 * and leave content setup to subclasses. The lifecycle fixes the order: onCreate sets the style,
 * onCreateView creates binding, then onViewCreated optionally expands the sheet and calls
 * setupView before setupListeners, so both can use binding. The dialog closes itself whenever the
 * fragment stops.
 */
package com.selroza.common.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selroza.common.R
import com.selroza.common.utils.extensions.createBindingInstance
import com.selroza.common.utils.extensions.handleGlobalLayout
import com.selroza.common.utils.extensions.showCustomDialog
import com.selroza.domain.utils.sendToCrashlytics

abstract class BaseBottomSheetDialog<VB : ViewBinding> : BottomSheetDialogFragment() {


    /**
     * Set only in onCreateView; reading it earlier throws, which isBindingReady lets callers check
     * first.
     */
    protected lateinit var binding: VB


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = createBindingInstance(inflater, container)
        return binding.root
    }


    abstract fun setupView()

    abstract fun setupListeners()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expendToFull(view)
        setupView()
        setupListeners()
    }


    protected fun isBindingReady(): Boolean = this::binding.isInitialized


    fun showError() {
        activity?.showCustomDialog(
            false,
            getString(R.string.err_general_title),
            getString(R.string.err_general)
        )
    }


    protected open fun needToExpandFull(): Boolean = false

    /**
     * The lookup runs inside handleGlobalLayout, after layout; any failure, such as a dialog that
     * is not a BottomSheetDialog, is reported and the sheet state is left unchanged.
     */
    private fun expendToFull(view: View) {
        if (needToExpandFull()) {
            view.handleGlobalLayout {
                try {
                    val bottomSheet =
                        (dialog as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
                    val sheetBehaviour = BottomSheetBehavior.from(bottomSheet)
                    sheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
                } catch (e: Exception) {
                    e.sendToCrashlytics()
                }
            }
        }
    }


    /**
     * Showing an already visible dialog does nothing; the class's canonical name is the fragment
     * tag.
     */
    open fun show(manager: FragmentManager) {
        if (isVisible) {
            return
        }
        super.show(manager, javaClass.canonicalName)
    }


    /**
     * Dismisses on every stop, such as when the app goes to the background; allowing state loss
     * avoids the exception a plain dismiss throws once state is saved.
     */
    override fun onStop() {
        dismissAllowingStateLoss()
        super.onStop()
    }

}
