package com.selroza.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RadioGroup
import com.selroza.ui_components.databinding.ImageRadioButtonViewBinding

/**
 * An image (android:src, else the layout's) that is one choice of a RadioGroup: a tap checks this
 * view's id in the group, whose checked-change listener then checks it; unchecked images are dimmed.
 */
class ImageRadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding =
        ImageRadioButtonViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var radioGroup: RadioGroup? = null

    init {
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src), defStyle, 0).apply {
            getDrawable(0)?.let { binding.buttonIcon.setImageDrawable(it) }
            recycle()
        }
        setOnClickListener { radioGroup?.check(id) }
    }

    fun setRadioGroup(group: RadioGroup) {
        radioGroup = group
    }

    fun check() = setChecked(true)

    fun uncheck() = setChecked(false)

    private fun setChecked(checked: Boolean) {
        isSelected = checked
        binding.buttonIcon.alpha = if (checked) 1f else 0.4f
    }
}
