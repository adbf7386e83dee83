/*
 * Wraps a card layout whose icon, label and colours can come from XML attributes or from the
 * setters. init reads the attributes and sends each one that is present through the same setter a
 * caller would use. fadeIn and fadeOut animate the whole view's alpha and then run an optional
 * callback.
 */
package com.selroza.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.selroza.ui_components.databinding.LayoutInfoLabelCellBinding

/**
 * A coloured card with an icon and a label (toasts, the store-closed banner). Colours are
 * resource ids; unset attributes leave the layout's own.
 */
class InfoLabelCell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val binding = LayoutInfoLabelCellBinding.inflate(LayoutInflater.from(context), this, true)

    private val fadeDuration = 200L

    init {
        context.obtainStyledAttributes(attrs, R.styleable.InfoLabelCell, defStyle, 0).apply {
            // 0 is the default that getResourceId returns for an absent attribute, and no valid
            // resource id is 0.
            getResourceId(R.styleable.InfoLabelCell_infoIcon, 0).let { if (it != 0) setIcon(it) }
            // getString resolves a string reference as well as a literal.
            getString(R.styleable.InfoLabelCell_infoLabel)?.let { setLabel(it) }
            getResourceId(R.styleable.InfoLabelCell_infoLabelColor, 0).let {
                if (it != 0) setLabelColor(it)
            }
            getResourceId(R.styleable.InfoLabelCell_cellColor, 0).let {
                if (it != 0) setCellColor(it)
            }
            // recycle returns the TypedArray to its pool, so it must come after the last read.
            recycle()
        }
    }

    fun setLabel(label: String) {
        binding.label.text = label
    }

    fun setIcon(iconRes: Int) {
        binding.icon.setImageResource(iconRes)
    }

    fun setCellColor(colorId: Int) {
        // colorId must be a colour resource id; ContextCompat.getColor resolves it against the
        // current configuration.
        binding.card.setCardBackgroundColor(ContextCompat.getColor(context, colorId))
    }

    fun setLabelColor(colorId: Int) {
        binding.label.setTextColor(ContextCompat.getColor(context, colorId))
    }

    fun fadeIn(endAction: () -> Unit = {}) {
        // Only alpha is animated. Visibility is left alone, and a view already at alpha 1 still
        // waits 200 ms before endAction runs.
        animate().alpha(1f).setDuration(fadeDuration).withEndAction { endAction() }.start()
    }

    fun fadeOut(endAction: () -> Unit = {}) {
        animate().alpha(0f).setDuration(fadeDuration).withEndAction { endAction() }.start()
    }
}
