/*
 * Shows toasts as a stack of rows in a RecyclerView laid out in reverse. Callers pass each toast
 * to showToast, and the adapter owns the list. Each row later removes itself through the adapter's
 * dismiss callback.
 */
package com.selroza.ui_components.toast_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.selroza.domain.models.general.LemuneToast
import com.selroza.ui_components.databinding.LayoutToastViewBinding

class ToastView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrSet, defStyle) {

    /**
     * Passing true attaches the inflated layout to this view, so no separate addView call is
     * needed.
     */
    private val binding = LayoutToastViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private val toastAdapter = ToastAdapter()

    init {
        binding.recyclerToast.apply {
            adapter = toastAdapter
            layoutManager = LinearLayoutManager(context).apply {
                // Newest toast (position 0) is laid out at the bottom
                reverseLayout = true
            }
        }
    }

    /**
     * Each call adds one row. Earlier toasts stay until their own dismissal removes them.
     */
    fun showToast(toast: LemuneToast) {
        toastAdapter.addToast(toast)
    }
}
