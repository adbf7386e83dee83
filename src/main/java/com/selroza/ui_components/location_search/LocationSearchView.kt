/*
 * A search field that turns typed text into Google Places autocomplete predictions limited to
 * CountryCode.IQ, lists them, and resolves a tapped one to coordinates for a
 * PlaceAutoCompleteListener. Typing while focused and gaining focus both call
 * delayedSearch.delay(), which leads to searchLocation. That method records lastQuery and asks the
 * Places client for predictions. Fresh responses go to onSuccess, which fills the adapter. A tap
 * in the adapter calls onPredictionSelected, which fetches the place's LatLng and reports it
 * through the listener. Places.createClient requires the Places SDK to be initialised before this
 * view is constructed.
 */
package com.selroza.ui_components.location_search

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.selroza.domain.models.general.CountryCode
import com.selroza.domain.models.warehouse.LatLong
import com.selroza.domain.utils.DelayableAction
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toVisible
import com.selroza.ui_components.R
import com.selroza.ui_components.databinding.LayoutLocationSearchBinding

class LocationSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), OnSuccessListener<FindAutocompletePredictionsResponse> {

    private val binding: LayoutLocationSearchBinding =
        LayoutLocationSearchBinding.inflate(LayoutInflater.from(context), this, true)

    private val client: PlacesClient = Places.createClient(context)
    private var listener: PlaceAutoCompleteListener? = null
    private val delayedSearch = DelayableAction(450) { searchLocation() }
    private val predictionsAdapter = SearchPredictionAdapter(::onPredictionSelected)
    /**
     * The text of the newest search. It is used to drop responses that belong to older queries.
     */
    private var lastQuery: String? = null

    init {
        setupPredictionsRecycler()

        // The field is focused before it is cleared, so the change passes the hasFocus check in
        // onTextChanged. That searches the empty text, which hides the results.
        binding.btnFindStoreTextClear.setOnClickListener {
            binding.etFindStore.requestFocus()
            setText("")
        }
        binding.etFindStore.setOnFocusChangeListener { _, hasFocus ->
            setSearchingState(hasFocus)
        }

        binding.etFindStore.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text set while the field is unfocused, such as through setText from outside,
                // does not start a search.
                if (binding.etFindStore.hasFocus())
                    delayedSearch.delay()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun setPlaceAutoCompleteListener(listener: PlaceAutoCompleteListener) {
        this.listener = listener
    }

    private fun searchLocation() {
        val query = binding.etFindStore.text.toString()
        lastQuery = query
        // Blank text (empty or only whitespace) empties and hides the list without a network call.
        if (query.isBlank()) {
            clearResults()
            return
        }

        val request = FindAutocompletePredictionsRequest.builder()
            .setQuery(query)
            .setCountry(CountryCode.IQ.rawValue)
            .build()

        // Both checks must match. For example, if "bag" and then "bagh" are sent and the "bag"
        // reply arrives last, lastQuery is "bagh", so the reply is dropped and cannot overwrite
        // newer results.
        client.findAutocompletePredictions(request).addOnSuccessListener { response ->
            if (query == lastQuery && binding.etFindStore.text.toString() == query)
                onSuccess(response)
        }
    }

    private fun setupPredictionsRecycler() {
        with(binding.recyclerResults) {
            adapter = predictionsAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun setSearchingState(searching: Boolean) {
        val defaultColor = ContextCompat.getColor(context, R.color.light_gray)
        val focusedColor = ContextCompat.getColor(context, R.color.lem_purple)

        // The map icon flips about its Y axis, to 180 while searching and back to 0 otherwise,
        // over 800 ms, and its tint switches between lem_purple and light_gray.
        binding.ivFindStoreMap.animate()
            .rotationY(if (searching) 180f else 0f)
            .setDuration(800)

        binding.ivFindStoreMap.imageTintList =
            ColorStateList.valueOf(if (searching) focusedColor else defaultColor)

        // Gaining focus searches the existing text again, so the results reappear. Losing focus
        // does not clear them.
        if (searching)
            delayedSearch.delay()
    }

    fun setText(text: String?) {
        binding.etFindStore.setText(text)
    }

    /**
     * searchLocation calls this only after its staleness check. getPrimaryText(null) returns the
     * text without styling spans.
     */
    override fun onSuccess(predictionsResponse: FindAutocompletePredictionsResponse) {
        val predictions = predictionsResponse.autocompletePredictions
        val placesList = ArrayList<PlacePrediction>()

        predictions.forEach { prediction ->
            val name = prediction.getPrimaryText(null).toString()
            val id = prediction.placeId
            placesList.add(
                PlacePrediction(
                    placeName = name,
                    placeID = id
                )
            )
        }

        // An empty response shows a toast and hides the list instead of leaving an empty recycler
        // visible.
        if (placesList.isEmpty()) {
            Toast.makeText(context, "No results", Toast.LENGTH_SHORT).show()
            clearResults()
        } else {
            predictionsAdapter.setPredictions(placesList)
            binding.recyclerResults.toVisible()
        }
    }

    private fun clearResults() {
        binding.recyclerResults.toGone()
        predictionsAdapter.clearPredictions()
    }

    /**
     * Clearing focus runs setSearchingState(false), which resets the icon. The listener is told
     * before the fetch so it can show progress.
     */
    private fun onPredictionSelected(prediction: PlacePrediction) {
        binding.etFindStore.clearFocus()
        listener?.onFetchingPlace()

        val request = FetchPlaceRequest.newInstance(
            prediction.placeID, listOf(Place.Field.LAT_LNG)
        )

        // LatLong receives longitude first and latitude second. The results are cleared only on
        // success. Null coordinates or a failed fetch leave the list showing and report the error
        // instead.
        client.fetchPlace(request).addOnSuccessListener { response ->
            response.place.latLng?.let { coordinates ->
                listener?.onPlaceLocationFetched(LatLong(coordinates.longitude, coordinates.latitude))
                clearResults()
            } ?: handleFetchingError(Exception("Null latlong"))
        }.addOnFailureListener { exception ->
            handleFetchingError(exception)
        }
    }

    private fun handleFetchingError(exception: Exception) {
        listener?.onPlaceFetchError(exception)
    }

    /**
     * Clearing focus also resets the icon through the focus listener, and clearResults empties the
     * list.
     */
    fun clearSearchFocus() {
        binding.etFindStore.clearFocus()
        clearResults()
    }
}
