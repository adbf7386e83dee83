/*
 * A horizontal, vertically centred row that accepts only LemuneMenuItem children. Every addView
 * and addViewInLayout overload checks the child's type first, so any other view is dropped without
 * an error. This includes children inflated from XML, because the inflater adds them through
 * addView. Items are then read back by their position with getMenuItem.
 */
package com.selroza.ui_components.lemune_menu

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import kotlin.sequences.elementAtOrNull

class LemuneMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Returns null for a negative or out-of-range index. The safe cast normally succeeds, because
     * the overrides below only ever let menu items in.
     */
    fun getMenuItem(index: Int): LemuneMenuItem? {
        return children.elementAtOrNull(index) as? LemuneMenuItem
    }

    /*
    * Overrode the view addition to prevent adding other Views
    * but make it only accept MenuItem Views
    * */
    override fun addView(child: View?) {
        if(child is LemuneMenuItem)
            super.addView(child)
    }

    override fun addView(child: View?, index: Int) {
        if(child is LemuneMenuItem)
            super.addView(child, index)
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if(child is LemuneMenuItem)
            super.addView(child, params)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if(child is LemuneMenuItem)
            super.addView(child, index, params)
    }

    override fun addView(child: View?, width: Int, height: Int) {
        if(child is LemuneMenuItem)
            super.addView(child, width, height)
    }

    /**
     * The layout-pass variants use the same filter, and a rejected child returns false, as though
     * the add had failed.
     */
    override fun addViewInLayout(
        child: View?,
        index: Int,
        params: ViewGroup.LayoutParams?
    ): Boolean {
        return if(child is LemuneMenuItem)
            super.addViewInLayout(child, index, params)
        else false
    }

    override fun addViewInLayout(
        child: View?,
        index: Int,
        params: ViewGroup.LayoutParams?,
        preventRequestLayout: Boolean
    ): Boolean {
        return if(child is LemuneMenuItem)
            super.addViewInLayout(child, index, params, preventRequestLayout)
        else false
    }
}
