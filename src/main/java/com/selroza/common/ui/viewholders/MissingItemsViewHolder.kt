/*
 * Shows how many items of an order are missing and passes taps on its button to an optional
 * callback. The click listener is set once when the holder is created, and bind only refreshes the
 * count.
 */
package com.selroza.common.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.selroza.common.R
import com.selroza.common.databinding.MissingItemsBinding
import com.selroza.common.ui.adapters.OrderDetailsCallbacks

class MissingItemsViewHolder constructor(
        private val binding: MissingItemsBinding,
        private val listener: OrderDetailsCallbacks?
) :
        RecyclerView.ViewHolder(binding.root) {

    init {
        binding.btnViewMissingItems.setOnClickListener {
            listener?.onMissingItemsClicked()
        }
    }

    fun bind(missingItems: Int) {
        with(binding) {
            missingItemsCount.text = root.context.getString(R.string.scr_7_1_f_profile_txt_missing_items, missingItems)
        }
    }
}
