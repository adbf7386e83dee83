/*
 * Store-pickup radio view built like the delivery variant: it inflates its binding, uses
 * layoutAddress as the click target and binding.radio as the check state, and fills its store
 * location and opening hours from XML attributes before onInitialized. setViewsSelected then
 * toggles the selected state of its views and the details group.
 */
package com.selroza.ui_components.icon_radio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toSafeString
import com.selroza.domain.utils.toVisible
import com.selroza.ui_components.R
import com.selroza.ui_components.databinding.LayoutPickupRadioButtonBinding

class PickupRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseRadioButton(context, attrs, defStyle) {

    private val binding = LayoutPickupRadioButtonBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
    )

    init {
        radio = binding.radio
        layout = binding.layoutAddress
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.PickupRadioButton, defStyle, 0)

        // A missing attribute gives null, which leaves the label text empty.
        setStoreLocation(a.getString(R.styleable.PickupRadioButton_storeLocation))
        setOpeningHours(a.getString(R.styleable.PickupRadioButton_openingHours))
        a.recycle()
        onInitialized()
    }

    fun setStoreLocation(addressName: String?) {
        binding.lblStoreLocation.text = addressName?.toSafeString()
    }
    fun setOpeningHours(phoneNumber: String?) {
        binding.lblOpeningHours.text = phoneNumber?.toSafeString()
    }

    /**
     * This listener is separate from the selection click on layoutAddress.
     */
    fun setStoreLocationClickedListener(listener: View.OnClickListener){
        binding.btnStoreLocation.setOnClickListener(listener)
    }

    override fun setViewsSelected(state: Boolean) {
        binding.lblOpeningHours.isSelected = state
        binding.lblStoreLocation.isSelected = state
        layout.isSelected = state
        binding.imgStore.isSelected = state
        // Since init does not call this, groupDetails keeps its layout-defined visibility until
        // the first check change.
        if(state){
            binding.groupDetails.toVisible()
        }
        else{
            binding.groupDetails.toGone()
        }
    }
}
