/*
 * Bottom-sheet dialog that lists countries to pick from, with a search box that narrows the list
 * as the user types. setupView wires the close button, the adapter, the text watcher and an
 * initial scroll to the selected country. Choosing a row forwards the country to the handler and
 * then closes the dialog. Closing clears the search text, which through the watcher resets the
 * list to all countries for the next opening.
 */
package com.selroza.login.ui.country_dialog

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.selroza.common.ui.dialogs.BaseBottomSheetDialog
import com.selroza.domain.enums.LanguageCode
import com.selroza.login.data.model.Country
import com.selroza.login.databinding.DialogCountryPickerBinding

class CountryPickerDialog(
    private val countries: List<Country>,
    private val handler: CountryDialogHandler,
    private val languageCode: LanguageCode
) :
    BaseBottomSheetDialog<DialogCountryPickerBinding>() {

    override fun setupListeners() {}

    override fun setupView() {
        binding.btnDismiss.setOnClickListener { dismiss() }

        setupCountryRecycler()
        watchSearchEdittext()
        scrollToSelectedCountry()
    }

    private fun setupCountryRecycler() {

        val countryItemAdapter = CountryItemAdapter(countries, { country -> countrySelected(country)}, languageCode)
        with(binding.recyclerCountries) {
            adapter = countryItemAdapter
            layoutManager = LinearLayoutManager(binding.recyclerCountries.context)
            addItemDecoration(
                DividerItemDecoration(
                    this@CountryPickerDialog.context, DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    private fun watchSearchEdittext() {
        binding.editCountrySearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do Nothing
            }

            // The cast relies on setupCountryRecycler having installed a CountryItemAdapter before
            // this watcher is attached.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                (binding.recyclerCountries.adapter as CountryItemAdapter).filterCountries(s.toString())

            }

            override fun afterTextChanged(s: Editable?) {
                // Do Nothing
            }

        })
    }

    private fun scrollToSelectedCountry(){
        // Uses the index in the unfiltered list, so it matches the row position only while no
        // search filter is applied.
        binding.recyclerCountries.scrollToPosition(countries.indexOfFirst { it.selected })

    }

    fun countrySelected(country: Country) {
        handler.countrySelected(country)
        dismiss()
    }

    override fun dismiss() {
        binding.editCountrySearch.setText("")
        // Dismissing while allowing state loss means closing after the host's state is saved does
        // not throw.
        super.dismissAllowingStateLoss()
    }

    override fun show(manager: FragmentManager) {
        super.show(manager)
        // Scrolls again only when isBindingReady reports true, because the scroll works through
        // the binding's RecyclerView.
        if (isBindingReady()) {
            scrollToSelectedCountry()
        }
    }
}
