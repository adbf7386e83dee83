/*
 * Shows one wallet transaction: its time and the change in balance. The change is formatted by
 * UIHelper and colored by its sign.
 */
package com.selroza.wallet

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selroza.common.utils.managers.UIHelper
import com.selroza.domain.models.wallet.WalletTransaction
import com.selroza.wallet.databinding.SingleTransactionViewBinding

 class SingleTransactionViewHolder(
      val binding: SingleTransactionViewBinding,
      private val uiHelper: UIHelper
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(transaction: WalletTransaction) {
        binding.apply {
            // The amount is the balance after the event minus the balance before it; for example,
            // 120 - 150 gives -30.
            val currentAmount = transaction.currentBalance - transaction.oldCurrentBalance
            val amount = uiHelper.formatPrice(currentAmount)
            transactionTime.text = transaction.eventTime
            // Non-negative amounts get a leading space and negatives get none, so zero is treated
            // as non-negative.
            val formattedPrice = "${if (currentAmount < 0) "" else " "}${amount}"
            transactionAmount.text = formattedPrice
            val isMinus = currentAmount < 0
            setAmountColor(isMinus)
        }
    }
    /**
     * Negative changes are red; zero and positive changes are green.
     */
    private fun setAmountColor(isMinus: Boolean) {
        binding.transactionAmount.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (isMinus) R.color.lem_red else R.color.lem_green
            )
        )
    }
}
