/*
 * Base for fragments that show a Google map. It inflates the binding, lets the subclass set up its
 * views, then creates the MapView and requests the map asynchronously, which arrives through
 * onMapReady. Each lifecycle callback is then passed on to the MapView.
 */
package com.selroza.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.selroza.common.utils.extensions.createBindingInstance
import com.selroza.domain.models.warehouse.Location

abstract class BaseMapFragment<VB : ViewBinding?> : BaseFragment<VB>(), OnMapReadyCallback {
    /**
     * The subclass must assign this in initView, because setupMapView reads it right after that
     * call. An unset lateinit throws at that point.
     */
    protected lateinit var mapView: MapView
    /**
     * This starts as null, because the map only arrives asynchronously after getMapAsync.
     */
    protected var googleMap: GoogleMap? = null
    protected lateinit var fusedLocationClient: FusedLocationProviderClient
    protected var userLocation: Location? = null
    protected val defaultZoom = 15f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        preViewCreate()

        binding = createBindingInstance(inflater, container)

        initView(savedInstanceState)

        setupMapView(savedInstanceState)

        return binding.root
    }

    abstract fun initView(savedInstanceState: Bundle?)

    private fun setupMapView(savedInstanceState: Bundle?) {
        // The Maps SDK is initialized before the MapView is created.
        MapsInitializer.initialize(requireActivity())
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        // The map is paused before the fragment's own pause, which is the reverse of start and
        // resume, where super runs first.
        mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map is destroyed along with the view, which matches the lifetime of the binding.
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }
}
