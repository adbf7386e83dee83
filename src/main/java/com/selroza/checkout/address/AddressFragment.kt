/*
 * Lists the user's saved addresses, lets one be made active, and opens the screens for adding or
 * editing an address. subscribesUI starts loading saved addresses. A non-empty result is checked
 * against the stored active address and shown as one tappable cell per entry. An empty or failed
 * result hides the list and clears the stored active address. Tapping a cell that is not active
 * asks the view model for the warehouse ids of the current and chosen locations; a mismatch or
 * unusable answer passes through the clear-cart dialog when a checkout exists. The selectedAddress
 * field carries the chosen address into confirmAddress.
 */
package com.selroza.checkout.address

import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.selroza.checkout.R
import com.selroza.checkout.databinding.FragmentAddressBinding
import com.selroza.common.ui.BaseFragment
import com.selroza.common.utils.constants.NavDestination
import com.selroza.common.utils.constants.NavFragment
import com.selroza.domain.error.LemuneAppError
import com.selroza.domain.models.general.Address
import com.selroza.domain.models.warehouse.Location
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toVisible
import com.selroza.framework.analytics.LemEventManager
import com.selroza.ui_components.AddressEntryCell
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class AddressFragment : BaseFragment<FragmentAddressBinding>(), AddressEntryCell.AddressEntryEventListener {
    private val viewModel by viewModel<AddressViewModel>()
    /**
     * Tracks the cells added to layoutAddressEntries; the list and the layout are cleared together
     * before each rebuild.
     */
    private val addressViews = ArrayList<AddressEntryCell>()
    private val eventTracker by lazy { getKoin().get<LemEventManager>() }
    private var location: Location? = null
    /**
     * Must be assigned by entryClicked or checkActiveAddress before confirmAddress reads it, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedAddress : Address

    override fun setupView() {
        binding.btnAddAddress.setOnClickListener {
            hideCartBar()
            val bundle = bundleOf("CONTINUE_TO_ADDRESS" to true)
            navigate(NavDestination.TO_FRAGMENT_LOCATION, bundle)
        }
    }

    override fun setupListeners() {

    }

    override fun onResume() {
        super.onResume()
        eventTracker.screenViewed(this.javaClass.simpleName, "profile_addresses")
    }

    override fun subscribesUI() {
        observeFlow(viewModel.addresses,
            onSuccess = ::handleAddressesResult,
            onError = {
            showDialogError(it);handleNoSavedAddresses()
        })
        viewModel.getSavedAddresses()

        observeFlow(viewModel.addressUpdate,
            onError = {
                if (it !is LemuneAppError.NoCheckoutError) {
                    showDialogError(it)
                }
            })
    }

    private fun handleAddressesResult(addressEntries: List<Address>) {
        if (addressEntries.isEmpty()) {
            handleNoSavedAddresses()
            return
        }
        checkActiveAddress(addressEntries)
        showAddressEntryCells(addressEntries)
    }

    /**
     * If the stored active address is not among the loaded entries, an existing checkout's cart is
     * cleared and the first entry becomes active without navigating back. Example: entries [A, B]
     * with a stored active id of C make A active and stay on this screen.
     */
    private fun checkActiveAddress(addressEntries: List<Address>){
        if (viewModel.activeAddressExists(addressEntries).not()) {
            if (viewModel.activeCheckoutExists()) {
                clearShoppingCart()
            }
            if (addressEntries.isNotEmpty()){
                selectedAddress = addressEntries[0]
                confirmAddress(false)
            }else{
                viewModel.clearSavedAddress()
            }
        }
    }

    /**
     * Activates selectedAddress, requests the channel for its location, then optionally
     * invalidates cached data and pops back; both happen by default.
     */
    private fun confirmAddress(popBack: Boolean = true,clearCache: Boolean = true){
        viewModel.setActiveAddress(selectedAddress)
        val flowManager = flowManager()
        flowManager.getChannel(selectedAddress.location)
        if (clearCache){
            invalidateCachedData()
        }
        if (popBack){
            navigateBack()
        }
    }

    /**
     * With an active checkout, the switch waits for the clear-cart dialog, whose callback runs
     * confirmAddress; otherwise it switches at once.
     */
    private fun handleWarehouseChange(){
        if (viewModel.activeCheckoutExists()){
            showClearCartDialog { confirmAddress() }
        }else{
            confirmAddress()
        }
    }

    private fun handleNoSavedAddresses() {
        hideAddressLayouts()
        viewModel.clearSavedAddress()
        // The location screen is opened only when no location is set, without navigating up.
        if (flowManager().isLocationSet().not()){
            navigateToLocation(performNavigationUp = false,withCheckLocation = true)
        }
    }

    private fun hideAddressLayouts() {
        binding.lblYourAddresses.toGone()
        binding.layoutAddressEntries.toGone()
    }

    private fun showAddressEntryCells(addressEntries: List<Address>) {
        addressViews.clear()
        binding.layoutAddressEntries.removeAllViews()
        binding.lblYourAddresses.toVisible()
        binding.layoutAddressEntries.toVisible()
        for (addressEntry in addressEntries) {
            createAndAddEntryView(addressEntry)
        }
    }

    override fun preViewCreate() {
        super.preViewCreate()
        setCurrentNavFragment(NavFragment.FRAGMENT_SELECT_ADDRESS)
        showToolbar(false)
        showToolBarTitle()
        setToolBarTitle(getString(R.string.scr_7_2_a_profile_screen_title))
        location = viewModel.retrieveLocation()
    }

    private fun createAndAddEntryView(entry: Address) {
        val addressView = AddressEntryCell(requireContext(), entryListener = this)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // Each cell gets a bottom margin taken from the margin_20 dimension, converted to whole
        // pixels.
        params.bottomMargin = resources.getDimension(R.dimen.margin_20).toInt()
        addressView.layoutParams = params
        if (viewModel.isActiveAddress(entry)) {
            addressView.setSelected()
        }
        addressView.initWithAddressEntry(entry)
        binding.layoutAddressEntries.addView(addressView)
        addressViews.add(addressView)
    }

    override fun editClicked(entry: Address) {
        val bundle = bundleOf(
            "KEY_ADDRESS_DETAILS_ACTION" to "ACTION_NEW_ADDRESS_UPDATE",
            "KEY_UPDATE_ADDRESS" to entry
        )
        navigate(NavDestination.TO_FRAGMENT_NEW_ADDRESS, bundle)
    }

    override fun onStop() {
        super.onStop()
        viewModel.resetAddresses()
    }

    override fun entryClicked(entry: Address) {
        selectedAddress = entry

        // Tapping the address that is already active confirms it again and navigates back,
        // skipping the warehouse check and the cache invalidation.
        if (viewModel.isActiveAddress(entry)){
            confirmAddress(clearCache = false)
            return
        }

        val activeLocation = viewModel.getActiveLocation()
        observeWarehouseChange(entry)
        // getWarehouseIds returns without emitting if either location lacks latLong, so in that
        // case nothing further happens after the tap.
        viewModel.getWarehouseIds(activeLocation, entry.location!!)

    }

    private fun observeWarehouseChange(entry : Address) {
        // A new observer is attached on each tap, bound to the tapped entry.
        observeFlow(viewModel.warehouseIds,onSuccess = { handleWarehouseResponse(entry, it) },resetOnFinish = true)
    }

    // Compares the warehouse of the current location with the one of the selected address
    private fun handleWarehouseResponse(entry: Address, warehouseIds: List<String>){
        // Example: ["w1","w1"] keeps the cart and confirms without clearing the cache.
        // ["w1","w2"], or a list of any other size, goes through handleWarehouseChange, which
        // clears cached data on confirm.
        if (warehouseIds.size == 2){
            if (warehouseIds[0] != warehouseIds[1]){
                handleWarehouseChange() //clear cart and update warehouse id
            }else{
                selectedAddress = entry
                confirmAddress(clearCache = false)
            }
        }else{
            handleWarehouseChange()
        }
    }
}
