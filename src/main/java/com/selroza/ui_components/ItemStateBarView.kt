/*
 * A step bar for one delivery stage that shows a background drawable for upcoming, in-progress or
 * done, plus a title, with an alternate drawable set on request. setDeliveryStepState picks the
 * drawable and title visibility and applies them on the UI thread of the Activity found behind the
 * view's context. initialize sets that state and then the title text and color.
 */
package com.selroza.ui_components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.selroza.domain.utils.toInvisible
import com.selroza.domain.utils.toVisible
import com.selroza.ui_components.databinding.LayoutItemStateBarBinding

class ItemStateBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var useAltColor = false
    val binding: LayoutItemStateBarBinding =
        LayoutItemStateBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The bar starts in the upcoming state with the title not shown.
        setDeliveryStepState(ProgressViewState.UPCOMING, useAltColor)
    }

    /**
     * The in-progress title is always visible; the other two states show it only when
     * alwaysShowText is true, and useAltColor chooses between the two drawable sets.
     */
    fun setDeliveryStepState(
        progressState: ProgressViewState,
        alwaysShowText: Boolean = false,
        useAltColor: Boolean = false
    ) {
        this.useAltColor = useAltColor
        val upcomingStateRes =
            if (useAltColor) R.drawable.bg_delivery_state_0_alt else R.drawable.bg_delivery_state_0
        val inProgressStateRes =
            if (useAltColor) R.drawable.bg_delivery_state_1_alt else R.drawable.bg_delivery_state_1
        val doneStateRes =
            if (useAltColor) R.drawable.bg_delivery_state_2_alt else R.drawable.bg_delivery_state_2
        // The activity may sit under context wrappers, such as a theme's.
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()?.runOnUiThread {
            val backgroundDrawable = when (progressState) {
                ProgressViewState.UPCOMING -> {
                    if (alwaysShowText) {
                        binding.deliveryTitle.toVisible()
                    } else {
                        binding.deliveryTitle.toInvisible()
                    }

                    ResourcesCompat.getDrawable(
                        resources, upcomingStateRes, context.theme
                    )
                }

                ProgressViewState.IN_PROGRESS -> {
                    binding.deliveryTitle.toVisible()

                    ResourcesCompat.getDrawable(
                        resources, inProgressStateRes, context.theme
                    )
                }

                ProgressViewState.DONE -> {
                    if (alwaysShowText) {
                        binding.deliveryTitle.toVisible()
                    } else {
                        binding.deliveryTitle.toInvisible()
                    }

                    ResourcesCompat.getDrawable(
                        resources, doneStateRes, context.theme
                    )
                }
            }
            // Each branch yields a drawable resolved with the current theme, which replaces the
            // state background.
            binding.stateBg.background = backgroundDrawable
        }
    }

    /**
     * Passes alwaysShowText as false, so the title shows only while in progress; text and color
     * are set directly rather than inside the UI-thread block.
     */
    fun initialize(
        deliveryTitle: String,
        progressState: ProgressViewState = ProgressViewState.UPCOMING,
        @ColorInt stateTextColor: Int,
        useAltColor: Boolean = false
    ) {
        this.useAltColor = useAltColor
        setDeliveryStepState(progressState, false, useAltColor)
        with(binding.deliveryTitle) {
            text = deliveryTitle
            setTextColor(stateTextColor)
        }
    }
}
