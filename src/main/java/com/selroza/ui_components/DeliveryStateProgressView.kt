package com.selroza.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.selroza.domain.constants.OrderStatus
import com.selroza.ui_components.databinding.LayoutDeliveryStateProgressBinding

/**
 * The steps of an order in a row, one ItemStateBarView each, over a progress bar.
 */
class DeliveryStateProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding =
        LayoutDeliveryStateProgressBinding.inflate(LayoutInflater.from(context), this, true)

    private var states: List<UIOrderStatus> = emptyList()

    /**
     * Replaces the steps; all start upcoming until selectState.
     */
    fun setStates(states: List<UIOrderStatus>) {
        this.states = states
        binding.deliveryStateHolder.removeAllViews()
        states.forEach {
            val bar = ItemStateBarView(context)
            bar.initialize(it.translatedStatus, stateTextColor = ContextCompat.getColor(context, R.color.black))
            binding.deliveryStateHolder.addView(
                bar, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            )
        }
        binding.deliveryProgress.max = states.size
        binding.deliveryProgress.progress = 0
    }

    /**
     * Steps are compared by OrderStatus.step, so a status outside the track (READY) still
     * places itself: earlier steps are done, its own is in progress, or done once completed.
     */
    fun selectState(status: OrderStatus) {
        states.forEachIndexed { index, it ->
            val state = when {
                it.status.step < status.step -> ProgressViewState.DONE
                it.status.step == status.step ->
                    if (status.completed) ProgressViewState.DONE else ProgressViewState.IN_PROGRESS
                else -> ProgressViewState.UPCOMING
            }
            (binding.deliveryStateHolder.getChildAt(index) as ItemStateBarView)
                .setDeliveryStepState(state)
        }
        binding.deliveryProgress.progress = states.count { it.status.step <= status.step }
    }
}
