/*
 * Holder for one dated group of wallet transactions: its date above a nested list of that day's
 * entries.
 */
package com.selroza.wallet

import androidx.recyclerview.widget.RecyclerView
import com.selroza.common.utils.managers.UIHelper
import com.selroza.domain.models.wallet.GroupedWalletTransactions
import com.selroza.wallet.databinding.WalletTransactionViewBinding

class GroupedTransactionViewHolder(
    val binding: WalletTransactionViewBinding,
    private val uiHelper: UIHelper
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(transactions: GroupedWalletTransactions) {
        binding.transactionDate.text = transactions.eventDate
        // A fresh adapter per bind replaces the recycled holder's old rows, and the entries appear
        // in reverse order.
        binding.dayTransactionsRecycler.adapter =
            SingleWalletTransactionAdapter(transactions.transactions.reversed(), uiHelper)
    }
}
