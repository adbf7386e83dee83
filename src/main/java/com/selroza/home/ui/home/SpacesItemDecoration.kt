package com.selroza.home.ui.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of the category grid: spanSpacing between the columns, rowSpacing below every row but the
 * last.
 */
class SpacesItemDecoration(
    private val spanSpacing: Int,
    private val rowSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        val itemCount = parent.adapter?.itemCount ?: 0
        // Each column gives up an equal share, so every cell keeps the same width.
        outRect.left = column * spanSpacing / spanCount
        outRect.right = spanSpacing - (column + 1) * spanSpacing / spanCount
        val lastRowStart = itemCount - 1 - (itemCount - 1) % spanCount
        outRect.bottom = if (position < lastRowStart) rowSpacing else 0
    }
}
