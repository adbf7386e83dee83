/*
 * Shows a saved address or a bare location as a card with a styled, non-interactive map preview, a
 * name label and a locality line. Callers pick one of two setup paths: initWithAddressEntry also
 * wires the edit button and card taps to the listener, while initWithLocation only fills the map
 * and the locality line. Both store the location before starting the MapView, so onMapReady, which
 * runs later, can center the camera on it. The host screen must forward its onResume, onStop,
 * onDestroyView and onLowMemory calls so the map follows that screen's lifecycle.
 */
package com.selroza.ui_components

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import com.selroza.domain.models.general.Address
import com.selroza.domain.models.warehouse.Location
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toSafeString
import com.selroza.ui_components.databinding.LayoutMapEntryCellBinding

/**
 * The listener can come from the constructor or later from setEventListener; while it is null,
 * taps on the card and the edit button do nothing.
 */
class MapEntryCell
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    private var listener: AddressEntryEventListener? = null
) : FrameLayout(context, attrs, defStyle), OnMapReadyCallback {
    private val binding =
        LayoutMapEntryCellBinding.inflate(LayoutInflater.from(context), this, true)
    private var mapView: MapView? = null
    private var location: Location? = null
    // Assigned last in initWithAddressEntry and never by initWithLocation, so reading it before
    // the address path has run throws UninitializedPropertyAccessException.
    lateinit var entry: Address
        private set

    init {
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.AddressEntryCell, defStyle, 0)
        // A preview cell hides the edit button and the name label; the flag is read from the
        // AddressEntryCell styleable, and it is false when the attribute is absent.
        val isPreviewCell = styledAttributes.getBoolean(R.styleable.AddressEntryCell_previewCell, false)
        if (isPreviewCell) {
            setupForPreview()
        }
        styledAttributes.recycle()
    }

    fun setEventListener(listener: AddressEntryEventListener){
        this.listener = listener
    }

    fun initWithAddressEntry(
        entry: Address,
        activity: Activity,
        savedInstanceState: Bundle?) {
        // Set location
        location = entry.location

        setupMapView(activity, savedInstanceState)

        // Set address name
        setEntryName(entry.addressName.toSafeString())

        // Set address line one
        setAddressLineOne(entry.location?.locality?.localityName.toSafeString())

        // Setup button clicks
        setupButtonClicks()

        this.entry = entry
    }

    // Taps go to the inner clickable layout, but initWithAddressEntry later sets its own listener
    // on that same layout, which replaces one set here.
    override fun setOnClickListener(clickListener: OnClickListener?) {
        binding.layoutAddressClick.setOnClickListener(clickListener)
    }

    fun initWithLocation(
        location: Location,
        locality: Address.Area,
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        this.location = location
        setupMapView(activity, savedInstanceState)
        setAddressLineOne(locality.localityName)
    }

    private fun setupButtonClicks() {
        binding.btnEditEntry.setOnClickListener {
            listener?.editClicked(entry)
        }
        binding.layoutAddressClick.setOnClickListener {
            listener?.entryClicked(entry)
        }
    }

    private fun setupMapView(activity: Activity, savedInstanceState: Bundle?) {
        // Initializes the Maps SDK so that map factories such as CameraUpdateFactory and
        // MapStyleOptions can be used before the map is ready.
        MapsInitializer.initialize(activity)
        mapView = binding.mapView
        mapView?.apply {
            // MapView needs its lifecycle forwarded, starting with onCreate, before getMapAsync
            // can deliver the map to onMapReady.
            onCreate(savedInstanceState)
            getMapAsync(this@MapEntryCell)
        }
    }

    override fun onMapReady(map: GoogleMap) {
        with(map) {
            setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    context,
                    R.raw.gray_map_style
                )
            )
            // Gestures are off, so the map stays a fixed preview; if the location or its
            // coordinates are null, the camera is not moved and stays at the default view.
            uiSettings.setAllGesturesEnabled(false)
            location?.latLong?.toGoogleLatLong()?.let { latLng ->
                moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latLng, MAP_DEFAULT_ZOOM
                    )
                )
            }
        }
    }

    private fun setAddressLineOne(address: String?) {
        // Unlike setEntryName, this converts a null value itself, so initWithLocation can pass
        // localityName as it is.
        binding.lblAddressOne.text = address.toSafeString()
    }

    private fun setEntryName(name: String?) {
        binding.lblAddressName.text = name
    }

    private fun setupForPreview() {
        binding.btnEditEntry.toGone()
        binding.lblAddressName.toGone()
    }

    fun onResume() {
        mapView?.onResume()
    }

    fun onStop() {
        mapView?.onStop()
    }

    fun onDestroyView() {
        mapView?.onDestroy()
    }

    fun onLowMemory() {
        mapView?.onLowMemory()
    }

    interface AddressEntryEventListener {
        fun editClicked(entry: Address)
        fun entryClicked(entry: Address)
    }
}
