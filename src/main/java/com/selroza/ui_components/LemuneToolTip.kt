/*
 * A tooltip row with an icon and a label, configured from the InfoLabelCell XML attributes at
 * construction and afterwards through its setters. Fade helpers animate its alpha. The color
 * setters take color resource ids and resolve them against the context.
 */
package com.selroza.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.selroza.domain.utils.toSafeString
import com.selroza.ui_components.databinding.LayoutLemuneTooltipBinding

class LemuneToolTip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    val binding = LayoutLemuneTooltipBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Length in milliseconds of both fades.
     */
    private val fadeDuration = 200L

    init {

        attrs.let {
            val a = context.obtainStyledAttributes(it, R.styleable.InfoLabelCell, defStyle, 0)

            val iconRes = a.getResourceId(R.styleable.InfoLabelCell_infoIcon, 0)
            val labelResId = a.getResourceId(R.styleable.InfoLabelCell_infoLabel, 0)

            // A zero resource id means the label was given as literal text or left out; the result
            // goes through toSafeString with "--".
            val label = (
                if (labelResId == 0) a.getString(R.styleable.InfoLabelCell_infoLabel)
                else context.getString(
                    labelResId
                )
            ).toSafeString("--")

            setIcon(iconRes)
            setLabel(label.toSafeString())

            val labelColorId = a.getResourceId(R.styleable.InfoLabelCell_infoLabelColor, 0)
            // Color attributes are applied only when a resource id is set, so an unset one leaves
            // the current color unchanged.
            if (labelColorId != 0) {
                setLabelColor(labelColorId)
            }

            val cellColorId = a.getResourceId(R.styleable.InfoLabelCell_cellColor, 0)
            if (cellColorId != 0) {
                setCellColor(cellColorId)
            }

            a.recycle()
        }
    }

    fun setLabel(label: String) {
        binding.label.text = label
    }

    fun setIcon(iconRes: Int) {
        binding.icon.setImageResource(iconRes)
    }

    fun setCellColor(colorId: Int) {
        val color = ContextCompat.getColor(context, colorId)
        binding.root.setBackgroundColor(color)
    }

    fun setLabelColor(colorId: Int) {
        val color = ContextCompat.getColor(context, colorId)
        binding.label.setTextColor(color)
    }

    /**
     * Animates alpha to 1 over fadeDuration and calls endAction when the animation ends.
     */
    fun fadeIn(endAction: () -> Unit = {}) {
        animate().alpha(1f).setDuration(fadeDuration).withEndAction { endAction() }.start()
    }

    /**
     * Mirrors fadeIn, animating alpha toward 0 before calling endAction.
     */
    fun fadeOut(endAction: () -> Unit = {}) {
        animate().alpha(0f).setDuration(fadeDuration).withEndAction { endAction() }.start()
    }

}
