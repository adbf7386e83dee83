/*
 * Shows a bottom sheet that lists the given languages; tapping one passes its raw code to the
 * listener and closes the sheet. setupView builds the list through CountryItemAdapter with a
 * vertical LinearLayoutManager.
 */
package com.selroza.common.utils.dialog

import androidx.recyclerview.widget.LinearLayoutManager

import com.selroza.common.databinding.DialogChangeLanguageBinding
import com.selroza.common.ui.dialogs.BaseBottomSheetDialog

class ChangeLanguageDialog(
    private val languages: ArrayList<Language>,
    private val listener: ChangeLanguageListener
) : BaseBottomSheetDialog<DialogChangeLanguageBinding>() {
    override fun setupView() {
        setupRecycler()
    }

    private fun setupRecycler() {
        binding.items.adapter = CountryItemAdapter(languages) {
            languageSelected(it)
        }
        binding.items.layoutManager = LinearLayoutManager(binding.items.context)
    }

    private fun languageSelected(language: Language) {
        listener.languageSelected(language.raw)
        // Dismissing with state loss allowed avoids an exception if the tap arrives after the host
        // has saved its state.
        dismissAllowingStateLoss()
    }

    /**
     * Left empty because each row's click is handled through the adapter callback.
     */
    override fun setupListeners() {

    }
}
