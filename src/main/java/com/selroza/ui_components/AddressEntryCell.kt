/*
 * Card that shows one saved address (a name and two address lines) or only a locality, and
 * forwards taps to an optional listener. The init block inflates the layout into the card, removes
 * its elevation and reads the previewCell attribute; when that attribute is true, the edit button
 * and the name label are hidden. Only initWithAddressEntry attaches click handlers, so a cell set
 * up with initWithLocality alone ignores taps.
 */
package com.selroza.ui_components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.selroza.domain.models.general.Address
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toSafeString
import com.selroza.ui_components.databinding.LayoutAddressEntryCellBinding

class AddressEntryCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    entryListener: AddressEntryEventListener? = null
) : MaterialCardView(context, attrs, defStyle) {
    private lateinit var entry: Address
    private val binding: LayoutAddressEntryCellBinding
    private var listener: AddressEntryEventListener?

    init {
        binding =
            LayoutAddressEntryCellBinding.inflate(LayoutInflater.from(context), this, true)
        // The listener comes only from this constructor argument, so a cell built from XML through
        // the shorter overloads has a null listener and its taps call nothing.
        this.listener = entryListener
        this.cardElevation = 0f
        val arr: TypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.AddressEntryCell, defStyle, 0
        )
        val showAsPreview: Boolean =
            arr.getBoolean(R.styleable.AddressEntryCell_previewCell, false)

        if (showAsPreview) {
            setupForPreview()
        }

        // The TypedArray goes back to the system pool here and must not be read after this point.
        arr.recycle()
    }

    fun initWithAddressEntry(entry: Address) {
        setEntryName(entry.addressName.toSafeString())
        setAddressLineOne(entry.location?.locality?.localityName.toSafeString())
        var addressTwo: String? = null
        // Line two is the street name only when both street and streetName are non-null; otherwise
        // null is passed on.
        entry.street?.streetName?.let {
            addressTwo = it
        }

        setAddressLineTwo(addressTwo)
        setupButtonClicks()

        // The entry is stored after the handlers are attached, which works because the handlers
        // read it only when a tap happens.
        this.entry = entry
    }

    fun initWithLocality(locality: Address.Area) {
        setAddressLineOne(locality.localityName)
    }

    private fun setupButtonClicks() {
        binding.btnEditEntry.setOnClickListener {
            listener?.editClicked(entry)
        }

        binding.cardAddress.setOnClickListener {
            listener?.entryClicked(entry)
        }
    }

    private fun setAddressLineOne(address: String?) {
        binding.lblAddressOne.text = address.toSafeString("")
    }

    private fun setAddressLineTwo(address: String?) {
        binding.lblAddressTwo.text = address.toSafeString("")
    }

    private fun setEntryName(name: String?) {
        binding.lblAddressName.text = name
    }

    private fun setupForPreview() {
        binding.btnEditEntry.toGone()
        binding.lblAddressName.toGone()
    }

    /**
     * Each call doubles the current stroke width, so 2 becomes 4, and a second call on the same
     * cell makes it 8.
     */
    fun setSelected() {
        binding.cardAddress.let {

            it.strokeWidth = it.strokeWidth * 2
            it.strokeColor = ContextCompat.getColor(it.context, R.color.lem_purple)
        }
    }

    /**
     * Both callbacks receive the Address last passed to initWithAddressEntry: entryClicked for a
     * tap on the card and editClicked for the edit button.
     */
    interface AddressEntryEventListener {
        fun entryClicked(entry: Address)
        fun editClicked(entry: Address)
    }
}
