/*
 * RecyclerView adapter base keeping all items and the displayed filtered subset as sets, with the
 * item count following the filtered set. Replacing contents forces a full refresh, while appending
 * notifies only the inserted range.
 */
package com.selroza.common.ui

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder>(initItems: List<T>) :
    RecyclerView.Adapter<VH>() {

    protected val filteredItems: MutableSet<T> = mutableSetOf()
    protected val items: MutableSet<T> = mutableSetOf()

    init {
        addAll(initItems)
    }

    override fun getItemCount() = filteredItems.size

    fun isEmpty() = itemCount == 0

    fun addAll(newItems: List<T>) {
        // Skips the refresh when both the new list and the current contents are empty, since
        // nothing would change.
        if (newItems.isEmpty() && items.isEmpty()) return
        items.clear()
        filteredItems.clear()
        items.addAll(newItems)
        filteredItems.addAll(newItems)
        updateProducts()
    }

    fun clearData() {
        items.clear()
        filteredItems.clear()
        items.addAll(emptyList())
        filteredItems.addAll(emptyList())
        updateProducts()
    }

    fun appendAll(newItems: List<T>) {
        if (newItems.isEmpty() && items.isEmpty()) return
        // The inserted count is how much the set grew, so duplicates are dropped: with 3 items,
        // appending 2 where one already exists notifies one insertion at position 3.
        val positionStart = filteredItems.size
        items.addAll(newItems)
        filteredItems.addAll(newItems)
        notifyItemRangeInserted(positionStart, filteredItems.size - positionStart)
    }

    fun getItemsList(): Set<T> {
        return items
    }

    fun hasEmptyFiltered(): Boolean {
        return filteredItems.size == 0
    }

    fun updateProducts() {
        notifyDataSetChanged()
    }
}
