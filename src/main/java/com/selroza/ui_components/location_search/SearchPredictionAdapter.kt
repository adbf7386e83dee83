/*
 * Backs LocationSearchView's results recycler. It creates a view holder for each row and gives
 * each one the same selection callback. The list is replaced as a whole, and every change
 * refreshes all rows.
 */
package com.selroza.ui_components.location_search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selroza.ui_components.databinding.LayoutLocationPredictionBinding

class SearchPredictionAdapter(
    private val onPredictionSelected: (PlacePrediction) -> Unit
) : RecyclerView.Adapter<SearchPredictionViewHolder>() {

    private val predictions = mutableListOf<PlacePrediction>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchPredictionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            LayoutLocationPredictionBinding.inflate(inflater, parent, false)
        return SearchPredictionViewHolder(binding, onPredictionSelected)
    }

    override fun onBindViewHolder(holder: SearchPredictionViewHolder, position: Int) {
        holder.bind(predictions[position])
    }

    override fun getItemCount(): Int = predictions.size

    fun setPredictions(newPredictions: List<PlacePrediction>) {
        predictions.clear()
        predictions.addAll(newPredictions)
        notifyDataSetChanged()
    }

    fun clearPredictions() {
        // Skips the refresh when the list is already empty, since clearResults runs on every blank
        // search and after each successful selection.
        if(predictions.isEmpty()) return
        predictions.clear()
        notifyDataSetChanged()
    }
}
