/*
 * Shows a pickup store's address, opening hours and map position and, when an order is passed in,
 * also that order's progress and buttons for its details and for directions. The view model's
 * orderMeta is set from the arguments and decides the toolbar mode and whether the order views
 * appear. The store's channel is requested for the user's location. Once the map is ready, the
 * fragment observes that result and places the pins and the camera. Both the map drawing and the
 * directions button read the same orderChannel state.
 */
package com.selroza.checkout.store

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.selroza.checkout.R
import com.selroza.checkout.databinding.FragmentStoreDetailsBinding
import com.selroza.common.ui.BaseMapFragment
import com.selroza.common.utils.constants.NavDestination
import com.selroza.common.utils.constants.NavFragment
import com.selroza.common.utils.extensions.click
import com.selroza.domain.constants.OrderStatus
import com.selroza.domain.models.general.OrderMeta
import com.selroza.domain.models.warehouse.Channel
import com.selroza.domain.utils.toBitmapDescriptor
import com.selroza.domain.utils.toSafeString
import com.selroza.domain.utils.toVisible
import com.selroza.framework.analytics.LemEventManager
import com.selroza.ui_components.UIOrderStatus
import com.selroza.ui_components.lemune_menu.LemuneMenuItem
import kotlin.ranges.coerceAtMost
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StoreDetailsFragment : BaseMapFragment<FragmentStoreDetailsBinding>() {


    private val viewModelDelegate = viewModel<StoreDetailsViewModel>()
    private val eventTrackerDelegate = inject<LemEventManager>()
    private val viewModel: StoreDetailsViewModel get() = viewModelDelegate.value
    private val eventTracker: LemEventManager get() = eventTrackerDelegate.value

    override fun handleArgs() {
        super.handleArgs()
        arguments?.let {
            // getParcelable returns null when the key is absent; a null orderMeta hides the order
            // views and selects the initial toolbar view.
            viewModel.orderMeta = it.getParcelable("ORDER_META")
            val showInitialView = viewModel.orderMeta == null
            showToolbar(false, showInitialView)
            val backHome = it.getBoolean("BACK_TO_HOME", false)
            if (backHome) {
                // Back presses are redirected to forceBackHome, with a confirmation dialog, only
                // when BACK_TO_HOME is true.
                overrideBackBehavior({ forceBackHome() }, showConfirmationDialog = true)
            }
        }
    }

    override fun setupView() {
        fetchStoreLocation()
        setStoreInfo()
        showOrderViews()
    }

    private fun fetchStoreLocation() {
        viewModel.apply {
            // The order's customer location takes precedence over the active location; if both are
            // null, no request is made and orderChannel never gets data to draw.
            val userLocation = orderMeta?.customerLocation ?: getActiveLocation()?.latLong
            userLocation?.let { getStoreLocation(it) }
        }
    }

    private fun setStoreInfo() {
        // This method passes itself as the callback, so when no current channel is available it
        // returns early and the labels can be filled when that callback runs.
        val channel = flowManager().getCurrentChannel { setStoreInfo() } ?: return
        channel.warehouse.apply {
            binding.apply {
                lblAddressDetails.text = addressDetails.toSafeString()
                lblLocation.text = warehouseName.toSafeString()
                lblOpeningHours.text = openingHours.toSafeString()
            }
        }
    }

    private fun showOrderViews() {
        // Order-specific views stay hidden unless an order was passed in.
        val orderMeta = viewModel.orderMeta ?: return
        setProgressView(orderMeta)
        binding.apply {
            btnDirections.toVisible()
            btnOrderDetails.toVisible()
            click(btnOrderDetails) {
                navigate(
                    NavDestination.TO_FRAGMENT_ORDER_DETAILS,
                    bundleOf("KEY_ORDER_TOKEN" to orderMeta.token)
                )
            }
        }
    }

    private fun setProgressView(meta: OrderMeta) {
        binding.orderProgressView.apply {
            // Builds the full list of progress statuses with translated labels, then highlights
            // the order's current status among them.
            val list = OrderStatus.getProgressStatuses(true).map {
                UIOrderStatus(it, uiHelper.getOrderTranslatedStatus(it))
            }
            setStates(list)
            selectState(meta.progressStatus)
        }
    }

    override fun setupListeners() {
        binding.apply {
            click(btnBackHome) { navigateToHome() }
            click(btnDirections) {
                // An error dialog is shown if the channel has not loaded yet or its warehouse has
                // no coordinates.
                viewModel.orderChannel.data()?.warehouse?.latLong?.let {
                    requireBaseActivity().openDirectionsTo(it)
                } ?: showDialogError()
            }
        }
    }

    override fun preViewCreate() {
        super.preViewCreate()
        setCurrentNavFragment(NavFragment.FRAGMENT_STORE_DETAILS)
        showToolBarTitle()
        // Uses the same toolbar mode as handleArgs, chosen by whether an order is present.
        showToolbar(false, viewModel.orderMeta == null)
        setToolBarTitle(getString(R.string.scr_2_3_pickup_location_scr_title))
        hideBottomNavigation()
        hideCartBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showContactUsButton()
    }

    private fun showContactUsButton() {
        addMenuItem(
            LemuneMenuItem(
                context = requireContext(),
                iconId = R.drawable.ic_chat,
                listener = {
                    eventTracker.logEventToFirebase("contact_us", null)
                    launchContactSupport()
                }
            )
        )
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Gestures are turned off, so the map is a fixed preview.
        map.uiSettings.setAllGesturesEnabled(false)
        // Observation starts only here, so googleMap is already assigned when handleOrderChannel
        // draws on it; an empty result just stops loading.
        observeFlow(viewModel.orderChannel, onSuccess = ::handleOrderChannel,
            onEmpty = { stopLoading() },
            stopLoadingOnSuccess = true)
    }

    private fun handleOrderChannel(channel: Channel) {
        // A channel without warehouse coordinates draws nothing.
        val channelLatLong = channel.warehouse.latLong?.toGoogleLatLong()
        channelLatLong?.let {
            val userLocation = viewModel.orderMeta?.customerLocation ?: viewModel.getActiveLocation()?.latLong
            // With a user location, the user pin is added and the camera fits both points; without
            // one, the camera centres on the store at defaultZoom.
            val bounds = userLocation?.toGoogleLatLong()?.let {
                googleMap?.addMarker(getMarkerOptions(it, R.drawable.ic_pin_2))

                // Keep the padding below half the map height so both pins fit
                val padding = 250.coerceAtMost(mapView.height / 2 - 1)
                // For example, a 400 px tall map gives padding min(250, 199) = 199, while a 600 px
                // tall map keeps 250.
                LatLngBounds.builder().include(channelLatLong).include(it).build()?.let {
                    CameraUpdateFactory.newLatLngBounds(it, padding)
                }
            } ?: CameraUpdateFactory.newLatLngZoom(channelLatLong, defaultZoom)
            // The store pin is added in both cases.
            googleMap?.addMarker(getMarkerOptions(channelLatLong, R.drawable.ic_map_pin))
            googleMap?.animateCamera(bounds)
        }
    }

    private fun getMarkerOptions(location: LatLng, icon: Int): MarkerOptions {
        return MarkerOptions()
            .position(location)
            .apply {
                // If the drawable cannot be loaded, the marker keeps the default icon.
                ContextCompat.getDrawable(requireContext(), icon)?.let {
                    icon(it.toBitmapDescriptor())
                }
            }
    }

    /**
     * No extra subscriptions are made here; orderChannel is observed in onMapReady.
     */
    override fun subscribesUI() = Unit


    override fun initView(savedInstanceState: Bundle?) {
        // handleOrderChannel reads this view's height to compute the padding.
        mapView = binding.viewMap
    }

}
