/*
 * A counter widget whose add and remove buttons change a count held at or above a minimum, shown
 * in a label and reported to an optional listener. Clicks and setCount both go through
 * changeCount, which rejects steps below the minimum and then expands or collapses the view. The
 * layout type and minimum are read from XML once during construction. NO_COLLAPSE types stay
 * expanded and only disable removal at the minimum.
 */
package com.selroza.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.selroza.domain.utils.ifFalse
import com.selroza.domain.utils.ifTrue
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toVisible
import com.selroza.ui_components.databinding.LayoutItemCounterBinding

class ItemCounterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    internal val binding: LayoutItemCounterBinding =
        LayoutItemCounterBinding.inflate(LayoutInflater.from(context), this, true)

    private var counter = 0

    private var minimumCount = 0

    /**
     * expandView and collapseView return early when this already matches, so repeated calls do not
     * restart the stroke fade.
     */
    private var state = CounterState.COLLAPSED

    private enum class CounterType {
        HORIZONTAL,
        VERTICAL,
        HORIZONTAL_NO_COLLAPSE,
        VERTICAL_FLIPPED,
        VERTICAL_NO_COLLAPSE;

        companion object {
            /**
             * 0, the default read in init, and any unknown value give HORIZONTAL.
             */
            fun fromID(id: Int) = when (id) {
                1 -> VERTICAL
                2 -> HORIZONTAL_NO_COLLAPSE
                3 -> VERTICAL_NO_COLLAPSE
                4 -> VERTICAL_FLIPPED
                else -> HORIZONTAL
            }
        }
    }

    enum class CounterState {
        COLLAPSED,
        EXPANDED
    }

    private var counterType: CounterType? = null

    private var mayCollapse = true

    private var listener: OnItemCountChangeListener? = null

    interface OnItemCountChangeListener {
        fun itemCountInc(count: Int)
        fun itemCountDec(count: Int)
    }

    init {
        binding.btnAdd.setOnClickListener { changeCount(1, true) }
        binding.btnRemove.setOnClickListener { changeCount(-1, false) }
        binding.lblCount.setOnClickListener {

        }
        context.obtainStyledAttributes(attrs, R.styleable.ItemCounterView, defStyle, 0).apply {
            initForType(CounterType.fromID(getInt(R.styleable.ItemCounterView_counterType, 0)))
            setMinimumCount(getInt(R.styleable.ItemCounterView_minCount, 0))
            recycle()
        }
        // Removal starts disabled for every type, overriding the enable done by expandView for
        // NO_COLLAPSE types.
        setRemoveEnabled(false)
        binding.loadingView.setMinFrame(60)
    }

    private fun initForType(type: CounterType) {

        this.counterType = type

        if (type == CounterType.VERTICAL || type == CounterType.VERTICAL_NO_COLLAPSE || type == CounterType.VERTICAL_FLIPPED) {
            swapMargins()
            binding.layoutCounter.orientation = LinearLayout.VERTICAL
        }

        // Rotating the whole layout reverses the button order; the label and loader are turned
        // back so they stay upright.
        if(type == CounterType.VERTICAL_FLIPPED) {
            binding.root.rotation = 180f
            binding.lblCount.rotation = 180f
            binding.loadingView.rotation = 180f
        }

        if (type == CounterType.HORIZONTAL_NO_COLLAPSE || type == CounterType.VERTICAL_NO_COLLAPSE) {
            expandView()
            mayCollapse = false
        }


    }

    /**
     * Raises a count at or below the new minimum up to it, without notifying the listener; count 0
     * with min 2 shows 2, while count 5 stays 5.
     */
    fun setMinimumCount(min: Int) {
        this.minimumCount = min
        if (counter <= min) {
            counter = min
            binding.lblCount.text = counter.toString()
            setRemoveEnabled(false)
        }
    }

    /**
     * Turns horizontal spacing vertical: the remove button's end margin moves to its bottom and
     * the add button's start margin moves to its top, then the old end and start margins are
     * cleared.
     */
    private fun swapMargins() {

        (binding.btnRemove.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(marginStart, topMargin, bottomMargin, marginEnd)
            marginEnd = 0
            binding.btnRemove.requestLayout()
        }

        (binding.btnAdd.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(topMargin, marginStart, marginEnd, bottomMargin)
            marginStart = 0
            binding.btnAdd.requestLayout()
        }
    }

    fun setEventHandler(listener: OnItemCountChangeListener) {
        this.listener = listener
    }

    /**
     * Routes the difference through changeCount so the minimum check and callbacks still apply:
     * with count 3, setCount(1) becomes changeCount(-2, false) and reports itemCountDec(1).
     */
    fun setCount(count: Int, withListener: Boolean = true) {
        if (count == this.counter) {
            return
        }

        changeCount(count - this.counter, (count > (this.counter)), withListener)
    }

    fun getCount() = counter

    private fun changeCount(change: Int, isIncrement: Boolean, notifyChange: Boolean = true) {
        // A rejected step changes nothing and notifies no one; with minimum 1 and count 1, remove
        // is a no-op.
        if ((counter + change) < minimumCount) {
            return
        }

        counter += change

        // At exactly the minimum the view collapses, or for NO_COLLAPSE types only disables
        // removal.
        if (counter > minimumCount) {
            expandView()
        } else {


            if (mayCollapse) {
                collapseView()
            } else {
                setRemoveEnabled(false)
            }
        }


        binding.lblCount.text = counter.toString()

        if (notifyChange) {
            if (isIncrement) {
                this.listener?.itemCountInc(counter)
            } else {
                this.listener?.itemCountDec(counter)
            }
        }

    }

    private fun collapseView() {

        if (state == CounterState.COLLAPSED) {

            return
        }

        state = CounterState.COLLAPSED

        binding.lblCount.visibility = View.GONE
        binding.btnRemove.visibility = View.GONE
        binding.viewStroke.animate().alpha(0f).setDuration(200)
    }

    private fun setRemoveEnabled(enabled: Boolean) {
        binding.btnRemove.isEnabled = enabled
    }


    /**
     * Enabling runs before the state check, so every step above the minimum re-enables removal
     * even when the view is already expanded.
     */
    private fun expandView() {
        setRemoveEnabled(true)
        if (state == CounterState.EXPANDED) {
            return
        }

        state = CounterState.EXPANDED

        binding.lblCount.visibility = View.VISIBLE
        binding.btnRemove.visibility = View.VISIBLE
        binding.viewStroke.animate().alpha(1f).setDuration(200)
    }


    /**
     * While collapsed, both loader and label are hidden whatever show is; when expanded, show
     * swaps the label for the playing animation or swaps it back.
     */
    fun showLoading(show: Boolean) {
        val loadingView = binding.loadingView

        if (state == CounterState.COLLAPSED) {
            loadingView.pauseAnimation()
            loadingView.toGone()
            binding.lblCount.toGone()
            return
        }

        show ifTrue {
            loadingView.playAnimation()
            binding.lblCount.toGone()
            loadingView.toVisible()
        } ifFalse {
            loadingView.toGone()
            binding.lblCount.toVisible()
            loadingView.pauseAnimation()
        }
    }


}
