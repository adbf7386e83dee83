/*
 * Inner list for one day's transactions, inflating a row per entry and passing the shared UIHelper
 * down to each holder for amount formatting.
 */
package com.selroza.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selroza.common.utils.managers.UIHelper
import com.selroza.domain.models.wallet.WalletTransaction
import com.selroza.wallet.databinding.SingleTransactionViewBinding

/**
 * The list is fixed at construction, so a new group needs a new adapter, which the grouped holder
 * builds on each bind.
 */
class SingleWalletTransactionAdapter(
    private val transactions: List<WalletTransaction>,
    val uiHelper: UIHelper
) :
    RecyclerView.Adapter<SingleTransactionViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SingleTransactionViewHolder {
        val binding =
            SingleTransactionViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SingleTransactionViewHolder(binding, uiHelper)
    }

    override fun onBindViewHolder(holder: SingleTransactionViewHolder, position: Int) {
        holder.bind(transactions[position])
    }

    override fun getItemCount(): Int {
        return transactions.size
    }
}
