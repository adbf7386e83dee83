/*
 * Styles one toast cell by its type and fades it in. It then sets up two ways to dismiss it: a
 * timer the toast schedules, and a click on the cell. Both fade the cell out before calling
 * onDismiss, which lets the adapter drop the toast.
 */
package com.selroza.ui_components.toast_view

import androidx.recyclerview.widget.RecyclerView
import com.selroza.domain.models.general.LemuneToast
import com.selroza.domain.models.general.ToastType
import com.selroza.domain.utils.runOnMainThread
import com.selroza.ui_components.R
import com.selroza.ui_components.databinding.CellToastBinding
import java.util.TimerTask

class ToastViewHolder(
    private val binding: CellToastBinding,
    private val onDismiss: (LemuneToast) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var dismissTask: TimerTask? = null

    /**
     * Each bind sets a new click listener on the cell, replacing the one from any earlier bind of
     * this holder.
     */
    fun bind(toast: LemuneToast) {
        val style = getStyleForToastType(toast.type)

        with(binding.tvToast) {
            setLabel(toast.message)
            setCellColor(style.backgroundColor)
            setLabelColor(style.textColor)
            setIcon(style.icon)
            fadeIn()
        }

        // Schedule auto-dismiss
        toast.scheduleDismiss {
            // The scheduled callback may run off the main thread, but fadeOut touches views.
            runOnMainThread {  // Ensure UI updates happen on main thread
                binding.tvToast.fadeOut {
                    onDismiss(toast)
                }
            }
        }

        // Handle manual dismiss
        binding.tvToast.binding.root.setOnClickListener {
            // Cancelling first keeps the timer from fading the cell out and calling onDismiss a
            // second time.
            toast.cancelDismissTask()
            binding.tvToast.fadeOut {
                onDismiss(toast)
            }
        }
    }

    /**
     * The mapping is exhaustive over ToastType, so adding a type means adding a branch here.
     */
    private fun getStyleForToastType(type: ToastType): ToastStyle = when (type) {
        ToastType.TOAST_SUCCESS -> ToastStyle(
            textColor = R.color.white,
            backgroundColor = R.color.lem_success,
            icon = R.drawable.ic_success
        )

        ToastType.TOAST_WARNING -> ToastStyle(
            textColor = R.color.lem_warning_text,
            backgroundColor = R.color.lem_warning,
            icon = R.drawable.ic_success
        )

        ToastType.TOAST_FAILURE -> ToastStyle(
            textColor = R.color.white,
            backgroundColor = R.color.lem_error,
            icon = R.drawable.ic_failure
        )
    }

    /**
     * Each field holds an Android resource id, two colors and one drawable, not a resolved value.
     */
    private data class ToastStyle(
        val textColor: Int,
        val backgroundColor: Int,
        val icon: Int
    )
}
