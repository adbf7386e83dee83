/*
 * Renders one country row: a checked or unchecked circle taken from the country's selected flag,
 * its name localised for the given language, and its flag image looked up through FlagKit. Tapping
 * the row passes that country to the click listener.
 */
package com.selroza.login.ui.country_dialog

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.murgupluoglu.flagkit.FlagKit
import com.selroza.domain.enums.LanguageCode
import com.selroza.login.R
import com.selroza.login.data.model.Country
import com.selroza.login.databinding.CellCountryBinding

class CountryItemViewHolder(
    private val binding: CellCountryBinding,
    private val clickListener: (Country) -> Unit,
    private val context: Context,
    private val languageCode: LanguageCode
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(country: Country) {

        val selected = if (country.selected) R.drawable.ic_circle_checked else R.drawable.ic_circle_unchecked
        binding.imgCheck.setImageResource(selected)
        binding.lblCountryName.text = country.getLocalisedCountryName(languageCode)
        binding.imgFlag.setImageResource(getFlagResourceID(country))

        // The listener is set again on every bind, so a recycled row reports the country it
        // currently shows.
        binding.root.setOnClickListener {
            clickListener.invoke(country)
        }
    }

    private fun getFlagResourceID(country: Country): Int {
        return FlagKit.getResId(context, country.countryCode)
    }
}
