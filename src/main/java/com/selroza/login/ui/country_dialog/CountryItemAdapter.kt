/*
 * Feeds a RecyclerView with country rows, creating one view holder per row and showing only the
 * countries whose name matches the current search text.
 */
package com.selroza.login.ui.country_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selroza.domain.enums.LanguageCode
import com.selroza.login.data.model.Country
import com.selroza.login.databinding.CellCountryBinding

class CountryItemAdapter(
    private val countries: List<Country>,
    private val clickListener: (Country) -> Unit,
    private val languageCode: LanguageCode
) :
    RecyclerView.Adapter<CountryItemViewHolder>() {

    /**
     * Starts as the full list. Each filter call rebuilds it from the original countries, so
     * successive filters never stack.
     */
    private var filteredCountries = countries

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CountryItemViewHolder {
        val binding = CellCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryItemViewHolder(binding, clickListener, parent.context, languageCode)
    }

    override fun onBindViewHolder(
        holder: CountryItemViewHolder,
        position: Int
    ) {
        holder.bind(filteredCountries[position])
    }

    override fun getItemCount(): Int {
        return filteredCountries.size
    }

    fun filterCountries(filter: String) {
        // Matches on countryName, not the localised name shown in the row. For example, "ger"
        // keeps "Germany", and an empty filter keeps every country.
        filteredCountries = countries.filter { country ->
            country.countryName.contains(filter, ignoreCase = true)
        }
        notifyDataSetChanged()
    }
}
