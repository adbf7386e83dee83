/*
 * Keeps the toasts newest first and binds each to a cell. Each view holder gets a callback that
 * removes its toast from this list once the cell has faded out.
 */
package com.selroza.ui_components.toast_view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selroza.domain.models.general.LemuneToast
import com.selroza.ui_components.databinding.CellToastBinding

class ToastAdapter : RecyclerView.Adapter<ToastViewHolder>() {

    private val toasts = mutableListOf<LemuneToast>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToastViewHolder {
        val binding =
            CellToastBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        // The callback removes the dismissed toast and redraws every row, so the positions used
        // later by onBindViewHolder match the shortened list.
        return ToastViewHolder(binding) { toast ->
            toasts.remove(toast)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ToastViewHolder, position: Int) {
        holder.bind(toasts[position])
    }

    override fun getItemCount() = toasts.size

    fun addToast(toast: LemuneToast) {
        // Inserting at index 0 puts the newest toast first, and notifying only that slot animates
        // the one new row.
        toasts.add(0, toast)
        notifyItemInserted(0)
    }
}
