/*
 * Binds a Language to one list row, showing a filled or empty radio icon from its selected flag
 * and passing that language to clickListener when the row is tapped.
 */
package com.selroza.common.utils.dialog

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.selroza.common.R
import com.selroza.common.databinding.ItemLanguageBinding

class LanguageItemViewHolder(
    private val binding: ItemLanguageBinding,
    private val clickListener: (Language) -> Unit,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(language: Language) {
        binding.apply {
            if (language.selected) {
                check.setImageResource(R.drawable.ic_radio_filled)
            } else {
                check.setImageResource(R.drawable.ic_radio_not_filled)
            }
            // Shows the code's raw value, not displayName.
            name.text = language.raw.value
            root.setOnClickListener {
                clickListener(language)
            }
        }
    }
}
