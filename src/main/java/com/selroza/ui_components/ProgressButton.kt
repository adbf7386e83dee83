/*
 * Combines an inner button and a progress indicator in one view, taking the label and an optional
 * light color scheme from XML attributes. showProgress swaps the label for the spinner and blocks
 * taps, then puts back the stored label. setButtonText only changes that stored label, so new text
 * first shows on the next showProgress(false). Click listeners are passed to the inner button, not
 * to the outer layout.
 */
package com.selroza.ui_components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toVisible
import com.selroza.ui_components.databinding.LayoutProgressButtonBinding

class ProgressButton
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    val binding = LayoutProgressButtonBinding.inflate(LayoutInflater.from(context), this, true)
    // Label kept apart from the button's text, because that text is blanked while progress shows.
    private var buttonText: String = ""

    init {
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.ProgressButton, defStyle, 0)
        val isLightStyle =
            styledAttributes.getBoolean(R.styleable.ProgressButton_lightStyle, false)
        if (isLightStyle) {
            applyLightStyle()
        }

        // Text
        buttonText = styledAttributes.getString(R.styleable.ProgressButton_text) ?: ""
        binding.button.text = buttonText
        styledAttributes.recycle()
    }

    // Replaces the button's background, text color and tint, and recolors the spinner to match.
    private fun applyLightStyle() {
        binding.button.apply {
            background = ContextCompat.getDrawable(context, R.drawable.round_corner_button_light_bg)
            setTextColor(ContextCompat.getColor(context, R.color.lem_purple))
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.button_bg_tint_light
                )
            )
        }
        binding.progress.indeterminateTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                R.color.lem_purple
            )
        )
    }

    fun showProgress(show: Boolean) {
        // Blanking the label leaves the spinner alone on the button, and turning off clickability
        // stops repeated taps while work is running.
        binding.button.text = if (show) "" else buttonText
        binding.button.isClickable = !show
        if (show) {
            binding.progress.toVisible()
        } else {
            binding.progress.toGone()
        }
    }

    fun setButtonText(buttonText: String) {
        this.buttonText = buttonText
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        binding.button.setOnClickListener(listener)
    }

    // Sets the container and the inner button together, so neither one accepts taps while
    // disabled.
    fun setButtonEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        this.isClickable = isEnabled
        binding.button.isEnabled = isEnabled
        binding.button.isClickable = isEnabled
    }
}
