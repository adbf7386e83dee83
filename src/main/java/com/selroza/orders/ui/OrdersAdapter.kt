/*
 * Shows a sorted set of orders in a RecyclerView and narrows it with a status filter. The full set
 * is kept in orders and the displayed set in ordersFiltered. The filter builds a new set off the
 * main thread, and publishResults swaps it in, tells the listener whether it is empty, then
 * redraws.
 */
package com.selroza.orders.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.selroza.common.utils.managers.UIHelper
import com.selroza.domain.models.general.Order
import com.selroza.domain.utils.get
import com.selroza.orders.databinding.OrderItemBinding
import java.util.SortedSet

class OrdersAdapter(
    orders: SortedSet<Order>,
    private val listener: OrderListener,
    private val uiHelper: UIHelper
) : RecyclerView.Adapter<OrderViewHolder>(), Filterable {

    var orders: SortedSet<Order> = orders
    /**
     * Starts empty, so nothing shows until the filter publishes or appendAll adds items.
     */
    var ordersFiltered: SortedSet<Order> = sortedSetOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = OrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderViewHolder(binding, listener, uiHelper)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) =
        holder.bind(ordersFiltered[position])

    override fun getItemCount(): Int = ordersFiltered.size

    fun appendAll(newItems: List<Order>) {
        // Returns only when both are empty, so an empty batch against a non-empty set still
        // notifies a zero-length range.
        if (newItems.isEmpty() && orders.isEmpty()) return
        // Taken before adding; for example, 5 shown plus 3 new distinct orders gives the range (5,
        // 3).
        val start = ordersFiltered.size
        // Same monitor that performFiltering holds while reading orders.
        synchronized(this) {
            orders.addAll(newItems)
            ordersFiltered.addAll(newItems)
        }
        notifyItemRangeInserted(start, ordersFiltered.size - start)
    }

    override fun getFilter(): Filter = object : Filter() {
        // "1" keeps ongoing orders, "2" keeps completed orders, anything else keeps all
        override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
            val filtered = synchronized(this@OrdersAdapter) {
                // In the else case the result is orders itself, so after publishing both fields
                // share one set.
                when (constraint.toString()) {
                    "1" -> orders.filter { it.progressStatus.isOngoing() }.toSortedSet()
                    "2" -> orders.filter { it.progressStatus.isCompleted() }.toSortedSet()
                    else -> orders
                }
            }
            return FilterResults().apply { values = filtered }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
            // A null result becomes an empty set.
            ordersFiltered = (results?.values ?: sortedSetOf<Order>()) as SortedSet<Order>
            listener.onEmptyList(ordersFiltered.isEmpty())
            notifyDataSetChanged()
        }
    }
}
