/*
 * Shared selection logic for the icon radio views: subclasses assign layout and radio, then call
 * onInitialized, which routes layout clicks to the radio and radio changes to setViewsSelected and
 * the joined IconRadioGroup.
 */
package com.selroza.ui_components.icon_radio

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton

abstract class BaseRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    protected lateinit var layout: View
    protected lateinit var radio: RadioButton
    private var radioId = -1

    private var radioGroup: IconRadioGroup? = null

    abstract fun setViewsSelected(state: Boolean)

    /**
     * Must run after layout and radio are assigned, since both are lateinit.
     */
    protected fun onInitialized() {
        layout.setOnClickListener {
            setChecked(true)
        }

        radio.setOnCheckedChangeListener { _, isSelected ->
            setViewsSelected(isSelected)
            if (isSelected) {
                radioGroup?.check(radioId)
            }
        }
    }

    /**
     * A null result means the group already holds this button, so radioId and radioGroup stay
     * unchanged.
     */
    fun addToRadioGroup(group: IconRadioGroup){
        group.addChild(this)?.let{
            radioId = it
            radioGroup = group
        }

    }

    fun setChecked(isChecked: Boolean) {
        radio.isChecked = isChecked
        if (isChecked) {
            radioGroup?.setCheckedId(radioId)
        }
    }

    fun getID(): Int{
        return radioId
    }

}
