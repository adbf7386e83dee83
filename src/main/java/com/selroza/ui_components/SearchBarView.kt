/*
 * A card-styled search field that reports every text change to an optional listener and shows a
 * clear button only while the text is not blank. Clearing, by the button or by clearText, sets
 * empty text, which itself triggers the watcher, so the listener receives "" and the button hides.
 * focusSearch opens the keyboard only when the field is empty.
 */
package com.selroza.ui_components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.selroza.domain.utils.showSoftKeyboard
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toVisible
import com.selroza.ui_components.databinding.LayoutSearchBarViewBinding

class SearchBarView
@JvmOverloads
constructor(
    context: Context,
    set: AttributeSet? = null,
    defAttrs: Int = 0
) : CardView(context, set, defAttrs) {

    private val binding = LayoutSearchBarViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: SearchBarEventListener? = null

    init {
        cardElevation = 10f
        with(binding) {
            editSearch.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                // Text made only of spaces counts as blank: "  " hides the clear button but still
                // reaches the listener as "  ".
                override fun onTextChanged(string: CharSequence?, start: Int, before: Int, count: Int) {
                    string?.toString()?.let { searchText ->
                        if (searchText.isBlank()) {
                            btnClear.toGone()
                        } else {
                            btnClear.toVisible()
                        }
                        listener?.onSearchTextChanged(searchText)
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            btnClear.setOnClickListener {
                // Goes through onTextChanged like typed input, so the listener learns the query
                // was cleared.
                editSearch.setText("")
            }
        }
    }

    fun clearText() {
        binding.editSearch.setText("")
    }

    // Does nothing when the field already holds text, so the keyboard does not open over an
    // existing query.
    fun focusSearch() {
        val isEmpty = binding.editSearch.text.isNullOrEmpty()
        if (isEmpty) {
            binding.editSearch.showSoftKeyboard()
        }
    }

    fun setEventListener(eventListener: SearchBarEventListener) {
        listener = eventListener
    }

    fun getCurrentSearchText(): String {
        return binding.editSearch.text.toString()
    }

    interface SearchBarEventListener {
        fun onSearchTextChanged(searchText: String)
    }
}
