/*
 * Delivery-option radio view that inflates its binding into itself, using layoutAddress as the
 * click target and binding.radio as the check state, and fills its labels from XML attributes
 * before onInitialized wires selection. Check changes then flow through BaseRadioButton into
 * setViewsSelected, which toggles every part and the details group.
 */
package com.selroza.ui_components.icon_radio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toSafeString
import com.selroza.domain.utils.toVisible
import com.selroza.ui_components.R
import com.selroza.ui_components.databinding.LayoutDeliveryRadioButtonBinding

class DeliveryRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseRadioButton(context, attrs, defStyle) {

    private val binding = LayoutDeliveryRadioButtonBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
    )

    /**
     * Runs after binding is inflated because the property initializer above executes first; radio
     * and layout must be set before onInitialized.
     */
    init {
        radio = binding.radio
        layout = binding.layoutAddress
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.DeliveryRadioButton, defStyle, 0)

        setAddressName(a.getString(R.styleable.DeliveryRadioButton_addressName))
        setDeliveryFee(a.getString(R.styleable.DeliveryRadioButton_deliveryFee))
        setPhoneNumber(a.getString(R.styleable.DeliveryRadioButton_phoneNumber))
        a.recycle()
        onInitialized()
    }

    fun setAddressName(addressName: String?) {
        binding.lblAddressName.text = addressName?.toSafeString()
    }
    fun setPhoneNumber(phoneNumber: String?) {
        binding.lblPhoneNumber.text = phoneNumber?.toSafeString()
    }
    fun setDeliveryFee(deliveryFee: String?) {
        // Unlike the other setters, a null fee keeps the current text instead of clearing it.
        if(deliveryFee != null){
            binding.lblDeliveryFee.text = deliveryFee
        }
    }

    override fun setViewsSelected(state: Boolean) {
        binding.lblDeliveryFee.isSelected = state
        binding.lblAddressName.isSelected = state
        binding.lblPhoneNumber.isSelected = state
        layout.isSelected = state
        binding.imgBike.isSelected = state
        // setViewsSelected is not called at init, so groupDetails keeps its layout-defined
        // visibility until the first check change.
        if(state){
            binding.groupDetails.toVisible()
        }
        else{
            binding.groupDetails.toGone()
        }
    }
}
