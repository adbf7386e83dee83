/*
 * Outer wallet list where each row is one dated group of transactions. Each row is inflated from
 * the transaction layout and given the shared UIHelper. Rows are read from the mutable list passed
 * in, and addAll replaces that list's contents.
 */
package com.selroza.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selroza.common.utils.managers.UIHelper
import com.selroza.domain.models.wallet.GroupedWalletTransactions
import com.selroza.wallet.databinding.WalletTransactionViewBinding

class GroupedTransactionsAdapter(
    private val transactions: MutableList<GroupedWalletTransactions>,
    val uiHelper: UIHelper
) :
    RecyclerView.Adapter<GroupedTransactionViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GroupedTransactionViewHolder {
        val binding =
            WalletTransactionViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupedTransactionViewHolder(binding, uiHelper)
    }

    override fun onBindViewHolder(holder: GroupedTransactionViewHolder, position: Int) {
        holder.bind(transactions[position])
    }

    override fun getItemCount(): Int {
        return transactions.size
    }

    fun addAll(newTransactions: List<GroupedWalletTransactions>) {
        // An empty result keeps the rows already on screen instead of clearing them.
        if (newTransactions.isEmpty()) return
        transactions.clear()
        transactions.addAll(newTransactions)
        // The contents are replaced, not appended, so every row is rebound.
        notifyDataSetChanged()
    }
}
