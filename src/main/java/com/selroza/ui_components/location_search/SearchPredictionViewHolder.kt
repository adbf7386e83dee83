/*
 * Shows one prediction's name and passes that prediction to the adapter's callback when its root
 * is tapped. Each bind replaces the click listener, so a recycled row reports its current
 * prediction.
 */
package com.selroza.ui_components.location_search

import androidx.recyclerview.widget.RecyclerView
import com.selroza.ui_components.databinding.LayoutLocationPredictionBinding

class SearchPredictionViewHolder(
    private val binding: LayoutLocationPredictionBinding,
    private val onPredictionSelected: (PlacePrediction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(prediction: PlacePrediction) {
        binding.tvPredictionName.text = prediction.placeName
        binding.predictionRoot.setOnClickListener {
            onPredictionSelected(prediction)
        }
    }
}
