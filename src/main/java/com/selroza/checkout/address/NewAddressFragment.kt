/*
 * Lets the user create a saved address or edit or delete an existing one, with its location shown
 * in a map cell. It then either goes back or continues to checkout, depending on an action string.
 * handleArgs reads the action and any address being edited, and setupView resolves the location.
 * On save, the name is validated and checked against the user's other addresses before the view
 * model saves or updates it. The result flows observed in subscribesUI drive the rest: a saved
 * address is made active, an active address triggers shipping-method retrieval, and the checkout
 * callbacks pick a method and navigate. The fields action, location, locality and updateAddress
 * are shared by all of these steps.
 */
package com.selroza.checkout.address

import android.widget.EditText
import androidx.core.os.bundleOf
import com.google.android.material.textfield.TextInputLayout
import com.selroza.checkout.R
import com.selroza.checkout.databinding.FragmentNewAddressBinding
import com.selroza.common.ui.BaseFragment
import com.selroza.common.utils.constants.NavDestination
import com.selroza.common.utils.constants.NavFragment
import com.selroza.common.utils.dialog.UnavailableProductsDialog
import com.selroza.common.utils.extensions.getErrorMessage
import com.selroza.common.utils.extensions.showSnackbarError
import com.selroza.domain.error.LemuneAppError
import com.selroza.domain.error.SaleorError
import com.selroza.domain.models.category.Checkout
import com.selroza.domain.models.category.ShippingMethod
import com.selroza.domain.models.general.Address
import com.selroza.domain.models.general.AddressInput
import com.selroza.domain.models.general.Street
import com.selroza.domain.models.warehouse.Location
import com.selroza.domain.utils.colorSubstring
import com.selroza.domain.utils.ifTrue
import com.selroza.domain.utils.isNull
import com.selroza.domain.utils.notNull
import com.selroza.domain.utils.sendToCrashlytics
import com.selroza.domain.utils.toSafeString
import com.selroza.framework.analytics.LemEventManager
import com.selroza.ui_components.lemune_menu.LemuneMenuItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implementing AddressDeleteHandler lets DeleteAddressDialog report the user's choice back through
 * onDeleteConfirmed and onDeleteCancelled.
 */
class NewAddressFragment : BaseFragment<FragmentNewAddressBinding>(), DeleteAddressDialog.AddressDeleteHandler {

    /**
     * Location that is displayed and sent with the address. It can come from the edited address,
     * the arguments, the view model or the location screen.
     */
    private var location: Location? = null
    /**
     * Address being edited, if any. Its id keeps it out of the duplicate-name check and is used
     * for update and delete.
     */
    private var updateAddress: Address? = null
    internal val viewModel: NewAddressViewModel by viewModel()
    /**
     * Fallback locality for the map cell. Both handleArgs and retrieveLocation assign it before
     * they call initMapCell.
     */
    private lateinit var locality: Address.Area
    /**
     * Chooses the toolbar title, button label and navigation target. With no argument, the screen
     * saves and then goes back.
     */
    private var action: String = "ACTION_NEW_ADDRESS_SAVE"

    private val eventTracker: LemEventManager by inject()

    override fun handleArgs() {
        super.handleArgs()

        // Without arguments, the default action and an empty new-address form are kept.
        val args = arguments ?: return
        val argAddressAction =
            args.getString("KEY_ADDRESS_DETAILS_ACTION")
        if (argAddressAction != null) {
            action = argAddressAction
        }

        // The title is chosen only after action is read, because isUpdateAddress depends on it.
        setToolBarTitle(
            getString(if (isUpdateAddress()) R.string.scr_2_3_a_location_edit_title else R.string.scr_2_3_location_title_screen)
        )
        updateAddress = args.getParcelable("KEY_UPDATE_ADDRESS")
        updateAddress?.let { address ->
            if (location.isNull()) {
                location = address.location
                locality = address.location?.locality ?: Address.Area("", "")
            }
            binding.editAddressName.setText(address.addressName.toSafeString(""))
            binding.editStreet.setText(address.street?.streetName)
            binding.editAddressDescription.setText(address.street?.description)
        }

    }

    override fun setupView() {
        retrieveLocation()
        setupConfirmationButton()
        if (isUpdateAddress())
            showDeleteIcon()
    }

    private fun showDeleteIcon() {
        addMenuItem(
            LemuneMenuItem(
                requireContext(),
                iconId = R.drawable.ic_bin_outlined,
                listener = { deleteClicked() })
        )
    }


    private fun setupConfirmationButton() {
        binding.btnContinue.apply {
            // For example, ACTION_NEW_ADDRESS_UPDATE shows the edit label, and any unknown action
            // falls to the plain save label.
            setText(
                when (action) {
                    "ACTION_NEW_ADDRESS_TO_CHECKOUT" -> getString(R.string.scr_2_3_location_btn)
                    "ACTION_NEW_ADDRESS_UPDATE" -> getString(R.string.scr_2_3_a_location_btn_edit_address)
                    else -> getString(R.string.scr_2_3_location_btn_save)
                }
            )
            setOnClickListener {
                saveAddress()
            }
        }
    }

    private fun continueToCheckout() {
        navigate(NavDestination.TO_FRAGMENT_CHECKOUT, fragment = NavFragment.FRAGMENT_CART)
    }

    private fun saveAddress() {
        // Clears a leftover duplicate-name error before the field is checked again.
        clearFieldError(binding.editAddressNameRoot)

        // A null result means the name field failed validation, so nothing is sent.
        val address = collectAddress() ?: return
        checkExistingName(address)

    }

    private fun checkExistingName(address: AddressInput) {
        observeFlow(viewModel.userAddresses,
            resetOnFinish = true,
            onSuccess = {
                // Another saved address (not the one being edited) already uses this name
                val alreadyExist = it.any { existing ->
                    existing.addressName.equals(address.addressName, true) && existing.id != updateAddress?.id
                }
                if (alreadyExist) {
                    showFieldError(getErrorMessage(LemuneAppError.DuplicateAddressNameError), binding.editAddressNameRoot)
                } else {
                    // Update mode without an id falls through to saving a new address.
                    if (isUpdateAddress() && updateAddress?.id.notNull()) {
                        viewModel.updateAddress(updateAddress!!.id!!, address)
                    } else {
                        viewModel.saveAddress(address)
                    }
                }
            })
        // The fetch starts only after the observer is registered, so its result reaches the
        // duplicate check.
        viewModel.getUserAddresses()
    }

    override fun setupListeners() {
        // The map cell opens the location screen only when editing. The chosen location returns
        // through the ACTIVE_LOCATION observer below.
        if (isUpdateAddress())
            binding.entryCurrent.setOnClickListener {
                navigate(
                    NavDestination.TO_FRAGMENT_LOCATION,
                    bundleOf("KEY_UPDATE_LOCATION" to true)
                )
            }
    }

    override fun subscribesUI() {

        // A location picked on the next screen replaces the current one and redraws the map.
        observeChangeInNextFragment("ACTIVE_LOCATION", onSuccess = {
            location = it as Location
            initMapCell()
        })

        // A saved address is made active, and its coordinates, which may be null, are logged.
        observeFlow(viewModel.savedAddress,
            onError = { showDialogError(it) },
            onSuccess = { address ->
                handleSavedAddress(address)
                eventManager.enterAddress()
                eventTracker.logEvent(
                    "address_created",
                    mapOf(
                        "lat" to address.location?.latLong?.latitude,
                        "long" to address.location?.latLong?.longitude
                    )
                )
            })

        // Navigation happens right after an update whether or not the address was re-activated.
        observeFlow(viewModel.updatedAddress,
            onSuccess = {

                viewModel.isActiveAddress(it).ifTrue {
                    viewModel.setActiveAddress(it, true)
                }
                navigate()
            })

        // true means the address became active, so shipping methods are requested and answered in
        // handleShippingMethods. NoCheckoutError and InsufficientStockError still navigate, while
        // other errors show a dialog.
        observeFlow(viewModel.activeAddress,
            onSuccess = {
                if (it) flowManager().retrieveShippingMethods()
                else navigate()
            },
            onError = {
                when (it) {
                    is LemuneAppError.NoCheckoutError -> navigate()
                    is SaleorError.InsufficientStockError -> navigate()
                    else -> showDialogError(it)
                }
            }
        )

        observeFlow(viewModel.addressesAfterDelete,
            resetOnFinish = true,
            onSuccess = {
                navigate()
            })

    }

    private fun handleSavedAddress(address: Address) {
        showSnackBar("Address saved successfully!", isSuccess = true)
        // The outcome of this call arrives on the activeAddress flow observed in subscribesUI.
        viewModel.setActiveAddress(address)
    }

    override fun handleUnavailableItems(checkout: Checkout) {
        // Resetting the action makes later navigation go back instead of to checkout.
        action = "ACTION_NEW_ADDRESS_SAVE"
        // The dialog's continue button removes the unavailable products. The checkout is
        // re-fetched immediately, without waiting for the dialog.
        UnavailableProductsDialog(checkout.unavailableProducts, uiHelper = uiHelper, continueBtn = {
            stopLoading()
            flowManager().removeUnavailableProducts(checkout)
        }).show(childFragmentManager)

        flowManager().retrieveCheckout()
    }

    override fun handleUpdatedCheckout(checkout: Checkout) {
        updateCartBar(checkout, showIfNotEmpty = false)
        // The error dialog is shown, but navigation below still runs.
        if (checkout.availableShippingMethods.isNullOrEmpty()) showInvalidCheckoutError()

        navigate()
    }

    override fun onInvalidCheckout() {
        showInvalidCheckoutError()
    }

    private fun showInvalidCheckoutError() {
        showDialogError(LemuneAppError.CheckoutAddressAttachmentError)
    }


    override fun handleShippingMethods(shippingMethod: List<ShippingMethod>) {
        if (shippingMethod.isEmpty()) showNoShippingMethodsError()
        else {

            // The first method is always chosen, so a list [A, B] attaches A's id.
            flowManager().addShippingMethodToCheckout(shippingMethodId = shippingMethod[0].id)
        }
    }

    override fun showNoShippingMethodsError() {
        showDialogError(LemuneAppError.NoAvailableShippingMethodsError)
    }

    override fun preViewCreate() {
        super.preViewCreate()
        showToolbar(false)
    }

    private fun retrieveLocation() {
        // A location set earlier only needs its locality refreshed and the map redrawn.
        if (location.notNull()) {
            locality = location?.locality ?: Address.Area("", "")

            initMapCell()

        } else {
            // A location passed in the arguments takes precedence over the view model's active
            // location.
            location =
                arguments?.getParcelable("ACTIVE_LOCATION") ?: viewModel.getActiveLocation()

            // With no location at all, the error is reported and the user is sent back.
            if (location.isNull()) {
                val e = Exception("No location set")
                e.sendToCrashlytics()
                showSnackbarError(e)
                navigateBack()
            } else {
                locality = location?.locality ?: Address.Area("", "")
                initMapCell()

            }
        }
    }

    private fun isUpdateAddress() = action == "ACTION_NEW_ADDRESS_UPDATE"

    private fun collectAddress(): AddressInput? {

        if (!isValidInput()) return null
        return AddressInput(
            addressName = binding.editAddressName.text.toSafeString(),
            firstName = flowManager().getUsername()?.firstName ?: "",
            lastName = flowManager().getUsername()?.lastName ?: "",
            street = Street(
                streetName = (binding.editStreet.text?.ifEmpty { "NA" } ?: "NA").toString(),
                description = binding.editAddressDescription.text?.ifBlank { null }?.toString()
            ),
            location = location,
            phoneNumber = viewModel.getPhoneNumber()
        )
    }

    private fun isValidInput(): Boolean {
        // Only the address name is required.
        return (validateField(binding.editAddressName, binding.editAddressNameRoot))

    }

    private fun navigate() {
        when (action) {
            "ACTION_NEW_ADDRESS_TO_CHECKOUT" -> {
                // Removing the action argument means a later handleArgs on these arguments falls
                // back to the default save action.
                arguments?.remove("KEY_ADDRESS_DETAILS_ACTION")
                continueToCheckout()
            }

            else -> {
                navigateBack()
            }
        }
    }

    private fun validateField(field: EditText, root: TextInputLayout): Boolean {
        // Whitespace-only text such as "   " fails as well.
        return if (field.text.isNullOrBlank()) {
            showFieldError(getString(R.string.scr_2_3_location_err_required), root)
            false
        } else {
            clearFieldError(root)
            true

        }
    }

    private fun showFieldError(error: String, field: TextInputLayout) {
        field.error = error
    }

    private fun clearFieldError(field: TextInputLayout) {
        // Setting an empty string clears the shown error.
        field.error = ""
    }


    private fun initMapCell() {
        // Callers reach this only after location is set, as the non-null assertion requires. The
        // fallback locality is used only when the location has none.
        binding.entryCurrent.initWithLocation(
            location!!,
            location?.locality ?: locality,
            requireActivity(),
            null
        )
    }

    private fun deleteClicked() {
        showDeleteDialog()
    }

    private fun showDeleteDialog() {
        // The dialog appears only when editing an address that has a name, and the name is
        // highlighted inside the message.
        updateAddress?.let {
            it.addressName?.let { name ->
                val sentence = getString(R.string.are_you_sure_you_want_to_remove) + " " +
                        name + " " +
                        getString(R.string.from_your_addresses_list)
                val message = sentence.colorSubstring(name, "#9A28DD")

                DeleteAddressDialog(
                    message,
                    this
                ).show(childFragmentManager)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        hideCartBar()
        // The map cell's lifecycle is forwarded here and in onStop and onLowMemory.
        binding.entryCurrent.onResume()
        eventTracker.screenViewed(javaClass.simpleName, "address_details")
    }

    override fun onStop() {
        super.onStop()
        binding.entryCurrent.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.entryCurrent.onLowMemory()
    }

    override fun onDeleteConfirmed() {
        updateAddress?.let {
            // Deleting the active address while a checkout exists first asks to clear the cart,
            // and deletion runs in that dialog's callback. With no address being edited, a generic
            // error dialog is shown instead.
            if (viewModel.isActiveAddress(it) && viewModel.activeCheckoutExists()) {
                showClearCartDialog {
                    viewModel.deleteAddress(it)
                }
            } else {
                viewModel.deleteAddress(it)
            }

        }
            ?: showDialogError()
    }

    /**
     * Cancelling leaves everything unchanged.
     */
    override fun onDeleteCancelled() {}
}
