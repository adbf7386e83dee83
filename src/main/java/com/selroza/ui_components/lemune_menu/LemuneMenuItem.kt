/*
 * A menu entry with white text and an optional leading icon, built for use inside LemuneMenu. The
 * init block sets its size, margins, gravity and colour. The secondary constructor then fills in
 * the label, the icon and the click listener.
 */
package com.selroza.ui_components.lemune_menu

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.selroza.ui_components.R

class LemuneMenuItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        // These params are preset, so when LemuneMenu.addView(child) is called without params it
        // reuses them and keeps the start and end margins from R.dimen.margin_8.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = context.resources.getDimension(R.dimen.margin_8).toInt()
            marginEnd = context.resources.getDimension(R.dimen.margin_8).toInt()
        }
        gravity = Gravity.CENTER_VERTICAL
        setTextColor(context.getColor(R.color.white))
    }

    /**
     * Delegates to the Context-only constructor first, so the default params and colour are
     * already set. A null label or icon leaves that part unset, while the listener is required.
     */
    constructor(
        context: Context,
        label: String? = null,
        iconId: Int? = null,
        listener: View.OnClickListener
    ): this(context){
        if (label != null)
            this.text = label
        if (iconId != null)
            setIcon(iconId)
        setOnClickListener(listener)
    }

    /**
     * The icon is placed on the start side at its intrinsic size. If the drawable lookup gives
     * null, the current icon is left unchanged.
     */
    fun setIcon(@DrawableRes iconId: Int){
        ContextCompat.getDrawable(context, iconId)?.let { menuItemIcon ->
            setCompoundDrawablesRelativeWithIntrinsicBounds(menuItemIcon, null, null, null)
        }
    }

    fun setLabel(label: String){
        this.text = label
    }
}
