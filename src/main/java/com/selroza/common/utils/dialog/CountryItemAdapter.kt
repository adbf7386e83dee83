/*
 * Binds a list of Language entries to rows, one row per entry, and hands each
 * LanguageItemViewHolder the click callback and the parent's context.
 */
package com.selroza.common.utils.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selroza.common.databinding.ItemLanguageBinding

class CountryItemAdapter(
    private val languages: List<Language>,
    private val clickListener: (Language) -> Unit
) : RecyclerView.Adapter<LanguageItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageItemViewHolder {
        val binding = ItemLanguageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LanguageItemViewHolder(binding, clickListener,parent.context)
    }

    override fun onBindViewHolder(holder: LanguageItemViewHolder, position: Int) {
        // RecyclerView passes only positions below getItemCount, so this index always falls within
        // languages.
        return holder.bind(languages[position])
    }

    override fun getItemCount(): Int {
        return languages.size
    }
}
