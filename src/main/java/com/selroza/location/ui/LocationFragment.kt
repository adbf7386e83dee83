/*
 * Lets the user choose a delivery location on a map and checks it against the backend before
 * moving on. The location comes from one of three sources: dragging the map under a fixed pin, the
 * device's last known position, or a place search result. Moving the camera locks the confirm
 * button and the search field. Once the camera rests, a delayed action turns the camera target
 * into userLocation and asks the view model for its locality, which fills the search field and is
 * stored in area. Pressing the button sends userLocation to the flow manager.
 * handleChannelResponse or handleWarehouseError then shows a clear-cart dialog, the
 * unsupported-location sheet, an error, or navigation chosen from the fragment arguments.
 */
package com.selroza.location.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.selroza.common.ui.BaseMapFragment
import com.selroza.common.utils.bottomsheets.UnsupportedLocationDialog
import com.selroza.common.utils.bottomsheets.UnsupportedLocationHandler
import com.selroza.common.utils.constants.NavDestination
import com.selroza.common.utils.constants.NavFragment
import com.selroza.common.utils.extensions.showSnackbarError
import com.selroza.domain.error.LemuneBackendError
import com.selroza.domain.error.LemuneError
import com.selroza.domain.models.general.Address
import com.selroza.domain.models.general.ToastType
import com.selroza.domain.models.warehouse.Channel
import com.selroza.domain.models.warehouse.LatLong
import com.selroza.domain.models.warehouse.Location
import com.selroza.domain.utils.DelayableAction
import com.selroza.domain.utils.hideSoftKeyboard
import com.selroza.domain.utils.isTrue
import com.selroza.domain.utils.post
import com.selroza.domain.utils.toGone
import com.selroza.framework.analytics.LemEventManager
import com.selroza.location.R
import com.selroza.location.databinding.FragmentLocationBinding
import com.selroza.ui_components.location_search.PlaceAutoCompleteListener
import org.koin.android.ext.android.inject

class LocationFragment : BaseMapFragment<FragmentLocationBinding>(),
    GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCameraIdleListener,
    UnsupportedLocationHandler, PlaceAutoCompleteListener {
    private val viewModel: LocationViewModel by inject()

    /**
     * Created on first need and reused each time a location turns out to be unsupported.
     */
    private var unsupportedLocationDialog: UnsupportedLocationDialog? = null
    /**
     * onCameraIdle starts it and onCameraMove stops it, so a camera move cancels a pending
     * pickCurrentLocation.
     */
    private val delayedLocationSelection = DelayableAction(1000) { pickCurrentLocation() }

    /**
     * Assigned only when a locality lookup succeeds. confirmLocation reads it, so a lookup must
     * have succeeded before the location is confirmed, or the read throws.
     */
    private lateinit var area: Address.Area
    private val eventTracker: LemEventManager by inject()

    /**
     * May stay uninitialized when no current channel is known. handleChannelResponse checks
     * isInitialized before comparing warehouses.
     */
    private lateinit var currentWarehouse: String

    /**
     * Fetches the location if permission is already held, then starts the permission check, whose
     * grant or deny callbacks drive the rest of setup.
     */
    override fun setupView() {
        view?.let { hideSoftKeyboard(it) }
        showUserLocation()
        checkLocationPermission()
        setupSearchView()
        setupMapPin()
        binding.dialogFindLemune.btnAddLocation.binding.button.text =
            getString(R.string.scr_2_2_location_btn)
        binding.dialogFindLemune.btnAddLocation.setButtonText(getString(R.string.scr_2_2_location_btn))
    }


    private fun setupMapPin() {
        binding.imgMapPin.let {
            // Posted so it runs after layout, when the height is known. Shifting up by half the
            // height puts the pin's bottom edge where its center was, which is the map center and
            // so the camera target. A 80 px pin moves up 40 px.
            it.post { it.y = (it.y - it.height / 2) }
        }

    }

    private fun setupSearchView() {
        binding.dialogFindLemune.viewLocationSearch.setPlaceAutoCompleteListener(this@LocationFragment)
    }

    override fun setupListeners() {
        setupFindLemuneStoreAddButton()
    }

    /**
     * Stops the button spinner first, so either outcome leaves the button usable again.
     */
    override fun handleWarehouseError(error: LemuneError) {
        binding.dialogFindLemune.btnAddLocation.showProgress(false)
        if (error is LemuneBackendError.UnsupportedLocationError) {
            showLemuneLocationComingSoon()
        } else {
            showDialogError(error)
        }
    }

    override fun handleArgs() {
        // isTrue treats missing arguments, which make the value null, as false.
        val toHome = arguments?.getBoolean("BACK_TO_HOME", false).isTrue()
        if (toHome)
            // With BACK_TO_HOME set, pressing back opens home instead of returning to the previous
            // screen.
            overrideBackBehavior({
                navigate(
                    NavDestination.TO_FRAGMENT_HOME,
                    null,
                    NavFragment.FRAGMENT_HOME,
                    true
                )
            }, false, true)
    }

    override fun subscribesUI() {

    }

    override fun preViewCreate() {
        super.preViewCreate()
        showToolbar(true, true)
        setToolBarTitle(getString(R.string.scr_2_2_location_scr_title))
        showToolBarTitle()
        hideBottomNavigation()
        // Runs before the user picks anything, so it captures the warehouse in effect beforehand.
        // That warehouse is compared with the new one in handleChannelResponse.
        setCurrentWarehouseId()

    }

    override fun onResume() {
        super.onResume()
        eventTracker.screenViewed(this::class.java.simpleName, "location_screen")
    }

    private fun setCurrentWarehouseId() {
        // Passes itself as the callback so it runs again once the missing channel data arrives.
        // Until then the early return leaves currentWarehouse unset, and handleChannelResponse
        // skips the cart check.
        currentWarehouse = flowManager().getCurrentChannel(
            pendingAction = ::setCurrentWarehouseId
        )?.warehouse?.warehouseId ?: return
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupMapView()
    }

    /**
     * Does nothing without a location. The answer comes back through handleChannelResponse or
     * handleWarehouseError.
     */
    private fun onAddLocationClicked() {
        userLocation?.let {
            flowManager().getChannel(it)
        }
    }

    override fun onMapReady(map: GoogleMap) {
        map.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                requireContext(),
                R.raw.no_religious_locations_map_style
            )
        )
        googleMap = map
        // With no known location this centers on the default point. Otherwise it centers on
        // userLocation and looks up its locality.
        updateLocationUI()
        googleMap?.apply {
            setOnCameraMoveListener(this@LocationFragment)
            setOnCameraIdleListener(this@LocationFragment)
            // The lambda returns checkPermission(). For this Maps listener, returning true
            // consumes the click, so the map's own recentering happens only when fine location is
            // not granted.
            setOnMyLocationButtonClickListener { checkLocationPermission(); checkPermission() }
            uiSettings.isMyLocationButtonEnabled = true
            if (checkPermission())
                isMyLocationEnabled = true
            // Only gesture-started moves fade out the tooltip. Camera animations started from code
            // leave it in place.
            setOnCameraMoveStartedListener { reason ->
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)
                    binding.tvMapTooltip.fadeOut { binding.tvMapTooltip.toGone() }
            }
        }

    }


    /**
     * Ignores the request code and results and re-checks the fine-location permission directly.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (checkPermission()) {
            googleMap?.let {
                it.isMyLocationEnabled = true
                fetchUserLocation()
            }

        }
    }

    /**
     * Called repeatedly while the camera moves. Each call cancels the pending pick and locks the
     * controls until pickCurrentLocation re-enables them.
     */
    override fun onCameraMove() {
        delayedLocationSelection.stop()
        hideSoftKeyboard(binding.root)
        if (isGpsOn())
            binding.dialogFindLemune.btnAddLocation.showProgress(true)
        else
            binding.dialogFindLemune.btnAddLocation.setButtonEnabled(false)
        binding.dialogFindLemune.viewLocationSearch.clearSearchFocus()
        binding.dialogFindLemune.viewLocationSearch.setEnabled(false)

    }

    override fun onCameraIdle() {
        delayedLocationSelection.invoke()
    }

    private fun pickCurrentLocation() {
        // GPS off together with a hidden pin is the state left by refusing GPS or by a failed
        // place fetch. In that state no point can be picked.
        if (!isGpsOn() && binding.imgMapPin.isGone) {
            binding.dialogFindLemune.btnAddLocation.setButtonEnabled(false)
            return
        }
        // The camera target, which the pin marks, becomes the new userLocation. The locality name
        // is resolved asynchronously through the view model.
        googleMap?.cameraPosition?.target?.let {
            userLocation = Location(latLong = LatLong(it.longitude, it.latitude))
            userLocation?.let {
                setupLocalityName(it)
            }
        }
        binding.dialogFindLemune.btnAddLocation.setButtonEnabled(true)
        binding.dialogFindLemune.btnAddLocation.showProgress(false)
        binding.dialogFindLemune.viewLocationSearch.setEnabled(true)
    }

    /**
     * Sends the channel request first, then shows a spinner when GPS is on, or disables the button
     * otherwise.
     */
    private fun setupFindLemuneStoreAddButton() {
        binding.dialogFindLemune.btnAddLocation.apply {
            setOnClickListener {
                onAddLocationClicked()
                if (isGpsOn())
                    this@LocationFragment.binding.dialogFindLemune.btnAddLocation.showProgress(true)
                else
                    this@LocationFragment.binding.dialogFindLemune.btnAddLocation.isEnabled = false
            }
        }
    }

    private fun showUserLocation() {
        if (isLocationPermissionGranted())
            fetchUserLocation()
    }

    private fun showFindLemuneDialog() {
        binding.dialogFindLemune.root.isVisible = true
    }

    private fun setupMapView() {
        mapView = binding.mapview
    }

    private fun updateLocationUI() {
        // No known location yet, so no locality lookup is done here.
        if (userLocation == null) {
            // No known location yet: center on the default city
            googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        33.3152,
                        44.3661
                    ),
                    defaultZoom
                )
            )

            return
        }


        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                userLocation?.latLong?.toGoogleLatLong()!!, defaultZoom
            )
        )
        setupLocalityName(userLocation!!)

    }

    /**
     * Uses the same guard as pickCurrentLocation and disables the button when no location can be
     * obtained.
     */
    private fun fetchUserLocation() {
        if (!isGpsOn() && binding.imgMapPin.isGone) {
            binding.dialogFindLemune.btnAddLocation.setButtonEnabled(false)
            return
        }
        binding.imgMapPin.isVisible = true
        // A new client is obtained on every call.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // lastLocation can succeed with a null result when no fix exists. userLocation then keeps
        // its earlier value, and updateLocationUI falls back to the default point if it is still
        // null.
        fusedLocationClient.lastLocation.addOnCompleteListener { task ->
            if (task.isSuccessful && task.result != null)
                userLocation = Location.fromGoogleLocation(task.result)

            updateLocationUI()
        }
        // Runs right away, before the location task completes.
        binding.dialogFindLemune.btnAddLocation.setButtonEnabled(true)
    }

    /**
     * Shows the search panel. If GPS is already on, it fetches the location. Otherwise it asks for
     * GPS: acceptance fetches the location and allows scrolling, while refusal shows the tooltip,
     * hides the pin and locks scrolling.
     */
    override fun onLocationPermissionGranted() {
        showFindLemuneDialog()
        if (this.isGpsOn())
            fetchUserLocation()
        else
            enableGps {

                if (it) {
                    onGpsEnabled()
                    googleMap?.uiSettings?.isScrollGesturesEnabled = true
                } else {
                    binding.tvMapTooltip.isVisible = true
                    binding.imgMapPin.isGone = true
                    googleMap?.uiSettings?.isScrollGesturesEnabled = false
                }

            }
        // Switches on the blue-dot layer regardless of GPS state, as long as fine location is
        // granted.
        if (checkPermission())
            googleMap?.isMyLocationEnabled = true
    }

    /**
     * The toast and fetch are wrapped in a lambda and handed to post with an isAdded condition.
     * That ties them to the fragment still being attached.
     */
    private fun onGpsEnabled() {
        {
            showToast(
                getString(
                    R.string.toast_gps_enabled
                ), ToastType.TOAST_SUCCESS
            )
            fetchUserLocation()
        }.post(condition = { isAdded })
    }

    /**
     * Without arguments, or with CONTINUE_TO_ADDRESS false, denial leads to the home screen. With
     * CONTINUE_TO_ADDRESS true it returns to the previous screen.
     */
    override fun onLocationPermissionDenied() {
        arguments?.apply {
            if (getBoolean("CONTINUE_TO_ADDRESS", false))
                navigateBack()
            else
                showHomeFragment()
        } ?: showHomeFragment()
    }

    private fun setupLocalityName(selectedLocation: Location) {
        // The observer is registered on every call, before the lookup is requested. A success sets
        // area and puts the locality name in the search field.
        observeFlow(viewModel.localityResult,
            onSuccess = {
                area = it
                binding.dialogFindLemune.viewLocationSearch.setText(it.localityName)
            })
        try {

            // requireContext throws when the fragment is detached. The catch below turns that, or
            // a failure from the lookup call, into a snackbar.
            requireContext().let {
                viewModel.getLocalityName(it, selectedLocation)
            }

        } catch (ex: Exception) {
            showSnackBar("Please Try again")
        }
    }


    override fun handleChannelResponse(channel: Channel, shouldSetupLocation: Boolean) {
        binding.dialogFindLemune.btnAddLocation.showProgress(false)
        // Any status other than "success" goes straight home without logging the event.
        if (channel.status == "success") {
            if (viewModel.isWarehouseAvailable(channel.warehouse.warehouseId!!)) {
               // Asks before clearing the cart only when a previous warehouse was captured and the
               // view model says the two warehouses require it. Otherwise the location is
               // confirmed directly.
               if( ::currentWarehouse.isInitialized && viewModel.shouldClearCart(
                        channel.warehouse.warehouseId!!,
                        currentWarehouse,
                    ))
               {
                   showClearCartDialog()
               }else{
                   confirmLocation()
               }
            } else {
                showLemuneLocationComingSoon()
            }
            // Logged for every successful status, including unsupported warehouses. Latitude and
            // longitude fall back to 0.0 when there is no location.
            val bundle = Bundle()
            bundle.putString("step", "user_address_registration")
            bundle.putString("userid", viewModel.getPhoneNumber())
            bundle.putDouble("lat", userLocation?.latLong?.latitude ?: 0.0)
            bundle.putDouble("long", userLocation?.latLong?.longitude ?: 0.0)
            bundle.putString("store_id", channel.warehouse.warehouseId)
            eventTracker.logEventToFirebase("signup_steps", bundle)
        } else
            showHomeFragment()
    }

    /**
     * Copies the resolved area into the location before navigating. It does nothing when
     * userLocation is null.
     */
    private fun confirmLocation() {
        userLocation?.let {
            it.locality = area
            navigate()
        }
    }

    /**
     * After the base class handles the cart clear, continues through the same confirm path.
     */
    override fun confirmClearShoppingCart() {
        super.confirmClearShoppingCart()
        confirmLocation()
    }

    /**
     * Flags are checked in order: CONTINUE_TO_ADDRESS, then NAVIGATE_BACK, then
     * KEY_UPDATE_LOCATION. With both of the first two true, the address details screen opens and
     * no active location is saved. Only the back and default branches call setActiveLocation.
     */
    private fun navigate() {

        val continueToAddress = arguments?.getBoolean("CONTINUE_TO_ADDRESS", false)
        val navigateBack = arguments?.getBoolean("NAVIGATE_BACK", false)
        val updateLocation = arguments?.getBoolean("KEY_UPDATE_LOCATION", false)
        when {

            continueToAddress == true -> showAddressDetailsFragment()
            navigateBack == true -> {
                setActiveLocation()
                invalidateCachedData()
                navigateBack()
            }
            updateLocation == true -> backToAddressUpdate()
            else -> {
                setActiveLocation()
                showHomeFragment()
            }
        }
    }

    private fun showLemuneLocationComingSoon() {
        if (unsupportedLocationDialog == null)
            unsupportedLocationDialog = UnsupportedLocationDialog(this@LocationFragment)
        unsupportedLocationDialog?.show(childFragmentManager)

    }

    private fun setActiveLocation() {
        // A missing CLEAR_ADDRESS flag means the current cart is kept.
        val clearCurrentCart = arguments?.getBoolean("CLEAR_ADDRESS") ?: false
        // Reached only through confirmLocation, which calls navigate inside userLocation?.let, so
        // the value is non-null here.
        viewModel.setActiveLocation(userLocation!!, clearCurrentCart)
    }

    private fun showAddressDetailsFragment() {
        userLocation?.let {
            // Hands the chosen location to the new-address screen together with the save action.
            // Without a location it shows an error dialog instead.
            val args = bundleOf(
                "KEY_ADDRESS_DETAILS_ACTION" to "ACTION_NEW_ADDRESS_SAVE",
                "ACTIVE_LOCATION" to it
            )
            navigate(
                NavDestination.TO_FRAGMENT_NEW_ADDRESS,
                args,
                NavFragment.FRAGMENT_LOCATION,
                true
            )
        } ?: showDialogError()

    }

    private fun backToAddressUpdate() {
        // Returns the chosen location to the previous screen under the same ACTIVE_LOCATION key
        // that the address details screen receives.
        applyChangeInPreviousFragment("ACTIVE_LOCATION", userLocation)
        navigateBack()
    }

    private fun showHomeFragment() {
        navigate(NavDestination.TO_FRAGMENT_HOME, null, NavFragment.FRAGMENT_LOCATION, true)
    }

    private fun getAppNameColorSpan(): ForegroundColorSpan {
        return ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(),
                R.color.lem_purple
            )
        )
    }

    /**
     * Called from the unsupported-location sheet: continuing to browse goes home, while choosing
     * another location re-shows the search panel.
     */
    override fun continueBrowsingClicked() {
        showHomeFragment()
    }

    override fun chooseAnotherLocationClicked() {
        showFindLemuneDialog()
    }

    /**
     * Checks only ACCESS_FINE_LOCATION, so a coarse-only grant counts as not granted.
     */
    private fun checkPermission() = ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    override fun onFetchingPlace() {
        binding.dialogFindLemune.btnAddLocation.showProgress(true)
        hideSoftKeyboard(binding.root)
    }

    /**
     * Undoes what the GPS-refusal path did: tooltip, pin and scrolling. The camera animation from
     * updateLocationUI later fires camera idle, and pickCurrentLocation then replaces userLocation
     * with the camera target.
     */
    override fun onPlaceLocationFetched(placeLocation: LatLong) {
        binding.dialogFindLemune.btnAddLocation.showProgress(false)
        binding.dialogFindLemune.btnAddLocation.setButtonEnabled(true)
        binding.tvMapTooltip.toGone()
        googleMap?.uiSettings?.isScrollGesturesEnabled = true
        userLocation = Location(latLong = placeLocation)
        binding.imgMapPin.isVisible = true
        updateLocationUI()


    }

    override fun onPlaceFetchError(error: Exception) {
        binding.dialogFindLemune.btnAddLocation.showProgress(false)
        binding.dialogFindLemune.btnAddLocation.showProgress(false)
        // Hiding the pin means that with GPS off, both location guards keep the button disabled
        // until another search succeeds.
        binding.imgMapPin.isGone = true
        showSnackbarError(error)
    }


}
