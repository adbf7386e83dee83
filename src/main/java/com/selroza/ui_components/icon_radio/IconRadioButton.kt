/*
 * Radio view with an icon and label from XML attributes, plus a sub-label or top-up button sharing
 * one slot. It hooks into BaseRadioButton like the other variants, with layout_2 as the click
 * target. At the end of init it syncs its visuals to the radio's initial state.
 */
package com.selroza.ui_components.icon_radio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toSafeString
import com.selroza.domain.utils.toVisible
import com.selroza.ui_components.R
import com.selroza.ui_components.databinding.LayoutIconRadioButtonBinding

class IconRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseRadioButton(context, attrs, defStyle) {

    private val binding = LayoutIconRadioButtonBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        radio = binding.radio
        layout = binding.layout_2
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.IconRadioButton, defStyle, 0
        )

        // A missing radioIcon attribute yields resource id 0, which is passed to setImageResource
        // as is.
        val icon = a.getResourceId(R.styleable.IconRadioButton_radioIcon, 0)
        val label = a.getString(R.styleable.IconRadioButton_radioLabel)
        binding.layout_2.setBackgroundResource(R.drawable.bg_curved_stroke)
        setIcon(icon)
        setLabel(label.toSafeString())

        a.recycle()

        onInitialized()

        // Needed because the change listener only fires on later changes, so a radio checked from
        // the start would otherwise not look selected.
        setViewsSelected(radio.isChecked)
    }

    private fun setIcon(res: Int) {
        binding.imgIcon.setImageResource(res)
    }

    fun setLabel(label: String) {
        binding.lblLabel.text = label
    }

    /**
     * A blank label is ignored, leaving whichever of the sub-label or top-up button was shown
     * before.
     */
    fun setSubLabel(label: String) {
        if (label.isNotBlank()) {
            binding.lblSubLabel.text = label
            binding.lblSubLabel.toVisible()
            binding.btnTopup.toGone()
        }
    }

    fun showTopUp(onClick: () -> Unit) {
        binding.lblSubLabel.toGone()
        binding.btnTopup.toVisible()
        binding.btnTopup.setOnClickListener {
            onClick()
        }
    }

    override fun setViewsSelected(state: Boolean) {
        binding.lblLabel.isSelected = state
        binding.layout_2.isSelected = state
        binding.imgIcon.isSelected = state
        binding.btnTopup.isSelected = state
        // The top-up button is only enabled while this option is selected.
        binding.btnTopup.isEnabled = state
    }

    fun activateButton(isActive: Boolean, onClick: (()-> Unit)? = null){
        binding.root.isClickable = isActive
        binding.radio.isClickable = isActive
        binding.radio.isActivated = isActive
        // Each call replaces the touch listener; when inactive, a press fires onClick on
        // ACTION_DOWN, and the listener returns this view's inherited onTouchEvent result.
        binding.root.setOnTouchListener { view, motionEvent ->
            if(!isActive && motionEvent.action == MotionEvent.ACTION_DOWN)
                onClick?.invoke()
            super.onTouchEvent(motionEvent)
        }
    }

    val isChecked: Boolean get() {
        return binding.radio.isChecked
    }

}
