/*
 * Runs the checkout screen: it wires a payment radio group (cash on delivery or wallet) and a
 * delivery radio group (delivery or pickup), asks flowManager for checkout, stock, shipping and
 * wallet data, and reacts to each result through the handle* overrides, which fill the summary,
 * coupon, cashback and wallet views. Placing an order goes through an optional wallet
 * confirmation, then viewModel.checkEta, whose estimateEta result either sets orderSubmission or
 * shows the busy-drivers dialog. orderSubmission and handleShippingMethodsFlag are shared between
 * these callbacks and change what proceedWithCheckout and handleCheckout do. Most steps also log
 * analytics events built from the cached checkout and the current channel's warehouse.
 */
package com.selroza.checkout.checkout

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.showAlignTop
import com.selroza.checkout.R
import com.selroza.checkout.databinding.FragmentCheckoutBinding
import com.selroza.common.ui.BaseFragment
import com.selroza.common.utils.constants.NavDestination
import com.selroza.common.utils.constants.NavFragment
import com.selroza.common.utils.dialog.UnavailableProductsDialog
import com.selroza.common.utils.extensions.click
import com.selroza.common.utils.extensions.setToolbarTitle
import com.selroza.domain.models.category.Checkout
import com.selroza.domain.models.category.ShippingMethod
import com.selroza.domain.models.general.Address
import com.selroza.domain.models.general.Order
import com.selroza.domain.models.product.toEventProduct
import com.selroza.domain.models.wallet.Wallet
import com.selroza.domain.utils.hideSoftKeyboard
import com.selroza.domain.utils.isNull
import com.selroza.domain.utils.notNull
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toSafeString
import com.selroza.domain.utils.toVisible
import com.selroza.framework.analytics.LemEventManager
import com.selroza.ui_components.icon_radio.IconRadioGroup
import com.selroza.wallet.WalletConfirmationDialog
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckoutFragment : BaseFragment<FragmentCheckoutBinding>() {

    internal val viewModel: CheckoutViewModel by viewModel()
    /**
     * Created on first use and then reused for every busy-driver display; it receives
     * setUpDriverBusyCallbacks as a function reference, and that method is also called directly
     * before each show.
     */
    private val busyDialog by lazy { BusyDriversDialogFragment(::setUpDriverBusyCallbacks) }
    internal val eventTracker: LemEventManager by inject()

    /**
     * Index 0 is cash on delivery and index 1 is the wallet, following the order the radios join
     * in setupView; the selection listener, activateCashOnDelivery and the show_success observer
     * all rely on these indexes.
     */
    private lateinit var paymentMethods: IconRadioGroup
    /**
     * Index 0 is delivery and index 1 is pickup; the pickup radio joins only in setupPickupRadio,
     * so index 1 exists only after a checkout offering pickup has been handled. Being lateinit, it
     * must be set in setupView before onStop or any handler reads it.
     */
    private lateinit var deliveryMethods: IconRadioGroup
    /**
     * Captured from viewModel.activeAddress in preViewCreate and shown by setupAddressCell; when
     * null, the delivery cell gets null name and phone.
     */
    private var address: Address? = null
    /**
     * Set only when checkShippingAddress had no checkout and had to request one; handleCheckout
     * consumes it to re-run the address check with the fresh checkout instead of refreshing the
     * summary, then clears it.
     */
    private var handleShippingMethodsFlag = false
    /**
     * Stays false until an estimateEta result is accepted; it decides whether proceedWithCheckout
     * starts the checkout flow or re-checks the shipping address. Nothing in this class sets it
     * back to false.
     */
    var orderSubmission = false

    override fun setupView() {
        view?.hideSoftKeyboard()
        setupAddressCell()

        // setup payment methods IconRadioGroup
        paymentMethods = IconRadioGroup()
        binding.radioCashDelivery.addToRadioGroup(paymentMethods)
        binding.radioCashDelivery.setLabel(getString(R.string.scr_4_1_checkout_radio_btn_cod))
        binding.radioWallet.addToRadioGroup(paymentMethods)
        binding.radioWallet.setLabel(getString(R.string.scr_4_1_h_checkout_wallet))
        // Switching to cash removes any applied wallet balance and switching to wallet applies it,
        // so the checkout total on the server follows the radio.
        paymentMethods.setSelectionListener {
            when (it) {
                0 -> removeAppliedWalletBalance()
                1 -> applyWalletBalance()
            }
        }
        paymentMethods.check(0)

        // setup delivery methods IconRadioGroup
        deliveryMethods = IconRadioGroup()
        // Progress is shown and the place-order button disabled on every change;
        // handleUpdatedCheckout re-enables the button once a checkout with a usable delivery
        // method comes back.
        deliveryMethods.setSelectionListener { selected ->

            showProgress(true)
            binding.btnPlaceOrder.isEnabled = false

            eventManager.selectDeliveryMethod(if (isPickUpSelected()) "Pick Up" else "Delivery")

            DeliveryMethodSelectedListener(binding, this).invoke(selected)
        }

        // Only the delivery radio joins here; pickup is added later, so until then
        // isPickUpSelected is always false.
        binding.radioDelivery.addToRadioGroup(deliveryMethods)
        eventManager.goToCheckout()

        // Reacts to a show_success flag placed in the current back-stack entry's saved state.
        // After the metadata load, index 1 selects the wallet, which triggers applyWalletBalance
        // through the selection listener; removing the key keeps the same flag from being handled
        // again when the observer fires later.
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>("show_success")
            ?.observe(viewLifecycleOwner) { show ->
                if (show) {
                    // Blocks until the wallet metadata request is made, so the wallet is selected
                    // only afterwards.
                    runBlocking { loadWalletMetadata(this@CheckoutFragment) }
                    paymentMethods.check(1)
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>(
                        "show_success"
                    )
                }
            }
    }

    /**
     * Enabling only reactivates the cash radio. Disabling first moves the payment selection to the
     * wallet (index 1), so cash is never left selected while inactive, then deactivates the radio
     * with a lambda that builds a fade-in tooltip anchored above it.
     */
    internal fun activateCashOnDelivery(isActivated: Boolean) {
        if (isActivated) {
            binding.radioCashDelivery.activateButton(true)
        } else {
            paymentMethods.check(1)
            binding.radioCashDelivery.activateButton(false) {
                // width Int.MIN_VALUE wraps the tooltip content
                val balloon = Balloon.Builder(requireContext())
                    .setWidth(Int.MIN_VALUE)
                    .setHeight(65)
                    .setTextSize(15f)
                    .setCornerRadius(5f)
                    .setPaddingHorizontal(15)
                    .setTextResource(R.string.scr_checkout_tooltip_COD_unavailable)
                    .setTextColor(Color.parseColor("#212121"))
                    .setBackgroundColor(Color.parseColor("#FFEC99"))
                    .setBalloonAnimation(BalloonAnimation.FADE)
                    .build()

                binding.radioCashDelivery.showAlignTop(balloon)
            }
        }
    }

    private fun setupPickupRadio() {
        // Passes itself as the getCurrentChannel callback and returns without touching the view
        // when no channel or warehouse is available at this moment.
        val warehouse = flowManager().getCurrentChannel {
            setupPickupRadio()
        }?.warehouse ?: return
        val radioPickup = binding.radioPickup

        radioPickup.setOpeningHours(
            warehouse.openingHours.toSafeString()
        )
        radioPickup.setStoreLocation(
            warehouse.warehouseName.toSafeString()
        )
        // Tapping the store location opens the store details screen.
        radioPickup.setStoreLocationClickedListener {
            navigate(
                destinationId = NavDestination.TO_FRAGMENT_STORE_DETAILS
            )
        }

        // connect to delivery methods iconRadioGroup
        radioPickup.addToRadioGroup(deliveryMethods)
        radioPickup.toVisible()
    }

    private fun setupAddressCell() {
        binding.radioDelivery.setAddressName(address?.addressName)
        binding.radioDelivery.setPhoneNumber(address?.phoneNumber)
    }

    override fun setupListeners() {
        // The wallet dialog appears when the total is not zero and a wallet amount is already
        // applied, or when the wallet radio is checked and the total exceeds the applied amount.
        // Example: total 10000, applied 4000, wallet checked gives hasWalletAmount true, so the
        // dialog opens with 10000. A null total makes toInt() != 0 true, so an applied wallet
        // still opens the dialog. With no cached checkout, the ETA check runs directly.
        click(binding.btnPlaceOrder) {
            flowManager().getCheckout()?.let { checkout ->
                val hasWalletAmount = checkout.totalPrice?.let { price -> price > checkout.walletAmountApplied }

                if (((checkout.totalPrice?.toInt() != 0 && checkout.hasWalletApplied()) ||
                            (binding.radioWallet.isChecked && hasWalletAmount == true))
                ) {
                    // has payment by wallet
                    showWalletWarningDialog(checkout.totalPrice)
                } else {
                    viewModel.checkEta()
                }
            } ?: viewModel.checkEta()
        }

        // Applying and removing coupons are delegated to listener objects that receive the binding
        // and this fragment.
        click(binding.couponView.btnView) {
            CheckoutPromoApplyListener(binding, this).invoke(it)
        }

        click(binding.btnCouponRemove) {
            CheckoutPromoRemoveListener(binding, this).invoke(it)
        }

        // review Order
        click(binding.btnReviewOrder) {
            onBackPressed()
        }
    }

    /**
     * Formats the amount for the dialog and hides its place-order action while pickup (index 1) is
     * selected. Agreeing continues with the ETA check; declining opens the wallet top-up screen.
     */
    private fun showWalletWarningDialog(payAmount: Number?) {
        val formattedPrice = uiHelper.formatPrice(payAmount)
        val pickUpSelected = deliveryMethods.selectedIndex == 1
        val callback = { userAgreed: Boolean ->
            if (userAgreed) {
                viewModel.checkEta()
            } else {
                // go to top up wallet
                navigate(destinationId = NavDestination.TO_FRAGMENT_TOP_UP_WALLET)
            }
        }

        WalletConfirmationDialog(
            remaining = formattedPrice,
            hidePlaceOrder = pickUpSelected,
            confirmCallback = callback
        ).also { it.show(childFragmentManager) }
    }

    /**
     * different_number is added only when the secondary number is not blank, and DELIVERY_METHOD
     * is true for pickup. Before an ETA has been accepted, the checkout flow is not started; the
     * shipping address is re-checked instead.
     */
    override fun proceedWithCheckout() {
        val checkoutExtra = bundleOf().apply {
            val text = binding.editSecondaryNumber.getPhoneNumber()
            if (text.isNotBlank()) putString(
                "different_number", text
            )
            putBoolean("DELIVERY_METHOD", isPickUpSelected())
        }
        if (orderSubmission)
            flowManager().startCheckoutFlow(data = checkoutExtra)
        else checkShippingAddress()
    }

    /**
     * A passed checkout takes priority over the cached one. With no checkout at all, the flag
     * makes handleCheckout call back here once the checkout arrives. With an address, shipping
     * methods are refreshed, which leads to handleShippingMethods. Without one, an address is
     * added to the checkout.
     */
    private fun checkShippingAddress(checkout: Checkout? = null) {
        val checkoutObj = checkout ?: flowManager().getCheckout()
        when {
            checkoutObj == null -> {
                // get latest checkout
                handleShippingMethodsFlag = true
                flowManager().retrieveCheckout()
            }
            checkoutObj.shippingAddress != null -> {
                // get latest shipping methods
                flowManager().retrieveShippingMethods()
            }
            else -> {
                flowManager().addAddressToCheckout()
            }
        }
    }

    /**
     * Returns false whenever the pickup radio was never added, because the group then has no index
     * 1.
     */
    private fun isPickUpSelected() = deliveryMethods.selectedIndex == 1

    /**
     * handleCheckout calls this for every checkout it handles; removing the old observers first
     * stops them from piling up on the same lifecycle owner, where each one would repeat the
     * check.
     */
    private fun observeSelectedDeliveryMethod() {
        viewModel.apply {
            selectedDeliveryMethod.removeObservers(viewLifecycleOwner)
            selectedDeliveryMethod.observe(viewLifecycleOwner) { index ->
                deliveryMethods.check(index)
            }
        }
    }

    /**
     * discountedCheckout and restoredCheckout both refresh the checkout, stocks and wallet data
     * and pass stopLoadingOnSuccess = false, so loading ends in the handlers that receive the
     * refreshed checkout. The fragment's own first requests are issued at the end of this method.
     */
    override fun subscribesUI() {
        // coupons [checkout.updateCheckout] Observers
        observeFlow(
            viewModel.discountedCheckout,
            onSuccess = {
                if (!it.promoCode.isNullOrEmpty()) {
                    // The coupon view and promo_added event are updated only for a non-empty promo
                    // code, but the refresh requests and logCouponEvent below run for every
                    // successful result.
                    binding.couponView.onCorrectCode(it.discount.toSafeString(), it.currency.toSafeString())
                    binding.btnCouponRemove.toVisible()

                    val attr = mapOf(
                        "total_amount" to it.totalPrice,
                        "promo_code" to it.promoCode
                    )
                    eventTracker.logEvent("promo_added", attr)
                }
                flowManager().retrieveCheckout()
                flowManager().retrieveShippingMethods()
                flowManager().checkOrderLevelStocks()
                flowManager().fetchWalletMetadata()

                logCouponEvent(it)
            },
            onError = {
                binding.couponView.onWrongCode()

                val attr = mapOf("promo_code" to binding.couponView.getPromoCode())
                eventTracker.logEvent("promo_invalid", attr)
            },
            silent = true,
            stopLoadingOnSuccess = false
        )

        observeFlow(
            viewModel.estimateEta,
            onSuccess = {
                if (viewModel.isValidEta(it) || isPickUpSelected()) {
                    // Pickup orders skip ETA validity. Once accepted, orderSubmission makes the
                    // next proceedWithCheckout start the checkout flow, and the stock check is
                    // requested again.
                    orderSubmission = true
                    flowManager().checkOrderLevelStocks()

                    val checkout = flowManager().getCheckout()
                    val attr = mapOf(
                        "total_amount" to checkout?.totalPrice,
                        "promo_code" to checkout?.promoCode
                    )
                    eventTracker.logEvent("order_placed", attr)
                    return@observeFlow
                }
                setUpDriverBusyCallbacks()
                busyDialog.setEta(it, context ?: return@observeFlow)
                    .show(childFragmentManager)
            }
        )

        // A restored checkout clears the coupon UI and hides the remove button before the same
        // refreshes as a discount.
        observeFlow(
            viewModel.restoredCheckout,
            onSuccess = {
                binding.couponView.onRestored()
                binding.btnCouponRemove.toGone()

                // get latest checkout
                flowManager().retrieveCheckout()
                flowManager().retrieveShippingMethods()
                flowManager().checkOrderLevelStocks()
                flowManager().fetchWalletMetadata()
            },
            stopLoadingOnSuccess = false
        )

        // get latest checkout
        flowManager().retrieveCheckout()
        // Shipping methods are not requested here; they come later through checkShippingAddress or
        // the coupon observers.
        flowManager().checkOrderLevelStocks()
        flowManager().fetchWalletMetadata()
    }

    private fun logCouponEvent(checkout: Checkout) {
        // When no channel is available, store_id is logged as null; the event is still sent.
        val channel = flowManager().getCurrentChannel {
            logCouponEvent(checkout)
        }
        val data = bundleOf(
            Pair("checkout_id", checkout.id),
            Pair("store_id", channel?.warehouse?.warehouseId),
            Pair("promotion_id", checkout.promoCode),
            Pair("amount", checkout.totalPrice),
            Pair("promo_amount", checkout.discount)
        )
        eventTracker.logEventToFirebase("select_promotion", data)
    }

    /**
     * Details are fetched only when both values are non-empty; walletCode is otherwise unused
     * here.
     */
    override fun handleWalletMetadata(walletId: String, walletCode: String) {
        if (walletId.isNotEmpty() && walletCode.isNotEmpty()) {
            flowManager().fetchWalletDetails(walletId)
        }
    }

    override fun handleWalletDetails(wallet: Wallet) {
        binding.apply {
            // A zero balance offers top-up instead. Otherwise the wallet is applied if selected and
            // not applied yet; applying refetches the wallet, so re-applying would never end.
            if (wallet.currentBalance != 0) {
                if (radioWallet.isChecked && flowManager().getCheckout()?.hasWalletApplied() != true) applyWalletBalance()

                radioWallet.setSubLabel(uiHelper.formatPrice(wallet.currentBalance).toSafeString())
                walletViews.toVisible()
                walletNotice.toVisible()
            } else {
                // A zero balance shows the top-up action instead of the balance sub-label, with
                // the wallet views still visible.
                radioWallet.showTopUp {
                    // go to top up wallet
                    navigate(destinationId = NavDestination.TO_FRAGMENT_TOP_UP_WALLET)
                }
                walletViews.toVisible()
                walletNotice.toVisible()
            }
        }
    }

    /**
     * The list is only checked for emptiness; updateShippingMethod then reads the methods from the
     * cached checkout, not from this list.
     */
    override fun handleShippingMethods(shippingMethod: List<ShippingMethod>) {
        when {
            shippingMethod.isNotEmpty() -> {
                updateShippingMethod()
            }
            else -> showNoShippingMethodsError()
        }
    }

    /**
     * Like setupPickupRadio, it passes itself as the channel callback and stops when no warehouse
     * is available. Pickup uses the warehouse's collection point id, and delivery uses the first
     * available method id. Example: delivery selected with methods [A, B] adds A. A found id is
     * added and logged, then the method returns. With no cached checkout, the checkout is
     * requested again.
     */
    internal fun updateShippingMethod() {
        val warehouse = flowManager().getCurrentChannel {
            updateShippingMethod()
        }?.warehouse ?: return

        flowManager().getCheckout()?.let { checkout ->

            // pickup uses the warehouse collection point, delivery the first available method
            val shippingMethodId: String? = if (isPickUpSelected()) {
                checkout.getCollectionPointForWarehouse(warehouse)?.id
            } else checkout.availableShippingMethods?.firstOrNull()?.id

            shippingMethodId?.let { methodId ->
                flowManager().addShippingMethodToCheckout(methodId)
                logShippingMethodEvent(checkout, warehouse.warehouseId, methodId)

                return@updateShippingMethod
            }
            // Reached only when no id was found, because a non-null id returns above.
            shippingMethodId ?: showDialogError()
        } ?: flowManager().retrieveCheckout()
    }

    private fun logShippingMethodEvent(checkout: Checkout, warehouseId: String?, methodId: String){
        // Currency is a fixed code, and shipping_tier carries the chosen method id.
        val data = bundleOf(
            "checkout_id" to checkout.id,
            "store_id" to warehouseId,
            "value" to checkout.totalPrice,
            "currency" to "IQD",
            "coupon" to checkout.promoCode,
            "shipping_tier" to methodId
        )
        eventTracker.logEventToFirebase("add_shipping_info", data)
    }

    /**
     * With no selected payment index, a snack bar asks the user to choose one and no payment is
     * created.
     */
    override fun processCheckoutPayment() {
        val paymentId = paymentMethods.selected

        if (paymentId.notNull()) flowManager().createPayment()
        else showSnackBar("Please select a payment method", isError = true)
    }

    override fun handleOrder(order: Order) {
        eventManager.placeOrder()
        logOrderEvent(order.id)
        // Pickup orders open store details and delivery orders open tracking, both in the home
        // graph, with the order metadata and a flag to return home.
        navigate(
            if (order.isPickup()) NavDestination.TO_FRAGMENT_STORE_DETAILS
            else NavDestination.TO_FRAGMENT_TRACKING,
            fragment = NavFragment.FRAGMENT_HOME,
            args = bundleOf(
                "ORDER_META" to order.getOrderMeta(),
                "BACK_TO_HOME" to true
            )
        )
    }

    private fun logOrderEvent(orderId: String) {
        // Reads the checkout saved by handleCheckout rather than the flowManager cache, so it logs
        // the last checkout this screen handled.
        val checkout = viewModel.savedCheckout
        val channel = flowManager().getCurrentChannel {
            logOrderEvent(orderId)
        }
        val lines = checkout?.checkoutLines
        val list = if (checkout != null && lines != null) {
            lines.map {
                val product = it.variant.product
                // Each line's head category is looked up by id, and its sub-category is the first
                // child whose id matches the product's subParentId; a missing name becomes N/A.
                // items is null when there is no checkout or no lines.
                val parentCat = globalHeadCategories[product?.headCategoryId]
                val subParentCat = parentCat?.subcategories?.firstOrNull { sub -> sub.id == product?.subParentId }
                val item = product?.let { pro ->
                    pro.toEventProduct(
                        warehouseId = channel?.warehouse?.warehouseId,
                        headCategoryName = parentCat?.name ?: "N/A",
                        subCategoryName = subParentCat?.name ?: "N/A"
                    )
                }
                Bundle(item)
        } } else null
        val data = bundleOf(
            Pair("checkout_id", checkout?.id),
            Pair("store_id", channel?.warehouse?.warehouseId),
            Pair("transaction_id", orderId),
            Pair("value", checkout?.totalPrice),
            Pair("currency", "IQD"),
            Pair("coupon", checkout?.promoCode),
            Pair("shipping", checkout?.deliveryMethod?.shippingMethod?.name),
            Pair("items", list?.toTypedArray())
        )
        eventTracker.logEventToFirebase("purchase", data)
    }

    /**
     * The whole body runs only when the current channel has a warehouse; otherwise the method
     * passes itself as the channel callback and returns. Without pickup, the delivery index is
     * forced to 0 through the view model, and the observer applies it.
     */
    override fun handleCheckout(checkout: Checkout) {
        viewModel.savedCheckout = checkout

        flowManager().getCurrentChannel {
            handleCheckout(checkout)
        }?.warehouse?.also { currentWarehouse ->
            if (checkout.hasPickup(currentWarehouse)) setupPickupRadio()
            else viewModel.setSelectedDeliveryMethod(0)

            setDeliveryRadioShippingFee(checkout)
            observeSelectedDeliveryMethod()

            // In the flag branch, the summary, coupon, cashback and wallet views are not refreshed
            // for this checkout; only the address check runs.
            if (handleShippingMethodsFlag) {
                checkShippingAddress(checkout)
                handleShippingMethodsFlag = false
            } else {
                updateCartBar(checkout, showIfNotEmpty = false)

                binding.paymentSummary.apply {
                    lblSubtotalAmount.text =
                        uiHelper.formatPrice(checkout.subtotalPrice).toSafeString()
                    lblDiscountAmount.text =
                        uiHelper.formatPrice(checkout.discount).toSafeString()
                    lblTotalAmountSummary.text =
                        uiHelper.formatPrice(checkout.totalPrice).toSafeString()

                    // The delivery fee line uses the method already on the checkout; a missing one
                    // shows 0.
                    applyDeliveryFees(checkout.deliveryMethod?.shippingMethod)
                    checkout.promoCode?.let {
                        binding.couponView.setCode(it, checkout.discount, checkout.currency)
                        binding.btnCouponRemove.toVisible()
                    }

                    // handle cashback
                    val percentage = viewModel.getCashbackPercentage()
                    binding.cashbackView.setPercentage(percentage)
                    // `&&` compares the total only when the percentage is positive; a null
                    // total hides the cashback view.
                    binding.cashbackView.toVisible(
                        percentage > 0 && checkout.totalPrice?.let { total ->
                            total > viewModel.getCashbackMinOrderAmount()
                        } == true
                    )

                    // Wallet rows appear when an amount is applied or the wallet radio is checked;
                    // otherwise the amount is reset to a formatted 0 and the rows are hidden.
                    if (checkout.hasWalletApplied() || binding.radioWallet.isChecked) {
                        lblWalletAmount.text =
                            uiHelper.formatPrice(checkout.walletAmountApplied)
                        walletViews.toVisible()
                    } else {
                        lblWalletAmount.text = uiHelper.formatPrice(0)
                        walletViews.toGone()
                    }

                    if (checkout.hasWalletApplied() || checkout.discount != 0) {
                        stopLoading()
                    }
                }
            }

            // The checkout event, stopLoading and the delivery restore below run in both branches.
            val attr = mapOf("total_amount" to checkout.totalPrice)
            eventTracker.logEvent("checkout", attr)
            stopLoading()

            // restore the delivery method selected before the screen was stopped
            viewModel.lastCheckedOne?.let {
                // The index is cleared after use, so a selection saved in onStop is restored only
                // once.
                deliveryMethods.check(it)
                viewModel.lastCheckedOne = null
            }
            logCheckoutEventData(checkout)
        }
    }

    /**
     * Builds items the same way as logOrderEvent but from the passed checkout; items is null when
     * the checkout has no lines.
     */
    private fun logCheckoutEventData(checkout: Checkout) {
        val channel = flowManager().getCurrentChannel {
            logCheckoutEventData(checkout)
        }
        // firebase analytics
        val list = checkout.checkoutLines?.map {
            val product = it.variant.product
            val parentCat = globalHeadCategories[product?.headCategoryId]
            val subParentCat = parentCat?.subcategories?.firstOrNull { sub -> sub.id == product?.subParentId }
            val item = product?.let { pro ->
                pro.toEventProduct(
                    warehouseId = channel?.warehouse?.warehouseId,
                    headCategoryName = parentCat?.name ?: "N/A",
                    subCategoryName = subParentCat?.name ?: "N/A"
                )
            }
            Bundle(item)
        }
        val data = bundleOf(
            Pair("checkout_id", checkout.id),
            Pair("store_id", channel?.warehouse?.warehouseId),
            Pair("value", checkout.totalPrice),
            Pair("currency", "IQD"),
            Pair("coupon", checkout.promoCode),
            Pair("items", list?.toTypedArray())
        )
        eventTracker.logEventToFirebase("begin_checkout", data)
    }

    /**
     * A validated checkout goes through the same address and shipping-method chain as before
     * placing an order.
     */
    override fun handleValidCheckout(checkout: Checkout) {
        // handle checkout availability
        checkShippingAddress(checkout)
    }

    override fun handleUnavailableItems(checkout: Checkout) {
        // Both buttons stop loading and remove the unavailable products; continue goes to the
        // cart, and cancel goes home.
        UnavailableProductsDialog(
            unavailableProducts = checkout.unavailableProducts,
            uiHelper = uiHelper,
            continueBtn = {
                stopLoading()
                flowManager().removeUnavailableProducts(checkout)
                navigate(NavDestination.TO_FRAGMENT_CART, fragment = NavFragment.FRAGMENT_HOME)
            },
            cancelBtn = {
                stopLoading()
                flowManager().removeUnavailableProducts(checkout)
                navigateToHome()
            }
        ).also { it.show(childFragmentManager) }
    }

    override fun handleUpdatedCheckout(checkout: Checkout) {
        // A missing delivery method is accepted only for pickup. In the error case, the
        // place-order button stays disabled as the delivery listener left it.
        if (checkout.deliveryMethod.isNull() && !isPickUpSelected()) {
            showNoShippingMethodsError()
        } else {
            setDeliveryRadioShippingFee(checkout)
            applyDeliveryFees(checkout.deliveryMethod?.shippingMethod)
            // handleCheckout applies the same fee values again, along with the rest of the
            // summary.
            handleCheckout(checkout)
            binding.btnPlaceOrder.isEnabled = true
            stopLoading()
        }
    }

    private fun applyDeliveryFees(shippingMethod: ShippingMethod?) {
        // set shipping fees, formatted as a price
        val price: Number = shippingMethod?.price?.toFloat() ?: 0.0
        // A null method or price formats as 0.0.
        binding.paymentSummary.lblDeliveryAmount.text = uiHelper.formatPrice(price)
    }

    /**
     * set shipping methods prices
     */
    private fun setDeliveryRadioShippingFee(checkout: Checkout) {
        // Uses the first available method's price, the same one updateShippingMethod picks for
        // delivery; with no methods, the fee shown is left unchanged.
        checkout.availableShippingMethods?.firstOrNull()?.let {
            val price = uiHelper.formatPrice(it.price?.toFloat())
            binding.radioDelivery.setDeliveryFee(price)
        }
    }

    override fun preViewCreate() {
        super.preViewCreate()
        hideCartBar()
        showToolbar(false)
        setToolbarTitle(getString(R.string.scr_4_1_checkout_screen_title))
        hideBottomNavigation()

        // active address
        address = viewModel.activeAddress
        view?.hideSoftKeyboard()
    }

    override fun onResume() {
        super.onResume()
        hideCartBar()

        // With no cached wallet metadata, the wallet radio offers top-up; handleWalletDetails
        // later replaces this once details arrive.
        if (flowManager().getWalletMetadata().isNull()) {
            binding.apply {
                radioWallet.showTopUp {
                    // go to top up wallet
                    navigate(destinationId = NavDestination.TO_FRAGMENT_TOP_UP_WALLET)
                }
                walletViews.toVisible()
                walletNotice.toVisible()
            }
        }

        eventTracker.screenViewed(this.javaClass.simpleName, "checkout_screen")
    }

    private fun setUpDriverBusyCallbacks() {
        busyDialog.apply {
            // Continue runs the submit action and then dismisses the dialog, allowing state loss.
            // Cancel leaves this screen and shows a snack bar.
            continueBtn = View.OnClickListener {
                BusyDialogSubmitAction(this@CheckoutFragment).invoke()
                dismissAllowingStateLoss()
            }
            cancelBtn = View.OnClickListener {
                cancelAndNavigateToCheckout()
            }
        }
    }

    private fun cancelAndNavigateToCheckout() {
        // go back
        onBackPressed()
        showSnackBar("Order Canceled :(", isError = true)
    }

    /**
     * Connectivity returning only re-requests the checkout; the other data is refreshed through
     * the handlers that follow.
     */
    override fun onNetworkAvailable() {
        flowManager().retrieveCheckout()
    }

    private fun applyWalletBalance() {
        // Returns before logging when there is no checkout, but logs the payment event before the
        // metadata check, so it is logged even when nothing is applied.
        val checkoutID = flowManager().getCheckout()?.id ?: return
        logPaymentMethodEvent("ZainCash")
        val walletMetadata = flowManager().getWalletMetadata() ?: return
        // The second value of the metadata is sent as walletCode. An empty value skips the call.
        if (walletMetadata.second.isNotEmpty()) viewModel.applyWallet(
            checkoutId = checkoutID,
            walletCode = walletMetadata.second
        )
    }

    /**
     * Mirrors applyWalletBalance for removal and logs cash as the payment type.
     */
    private fun removeAppliedWalletBalance() {
        val checkoutID = flowManager().getCheckout()?.id ?: return
        logPaymentMethodEvent("cash")
        val walletMetadata = flowManager().getWalletMetadata() ?: return
        if (walletMetadata.second.isNotEmpty()) viewModel.removeAppliedWallet(
            checkoutId = checkoutID,
            walletCode = walletMetadata.second
        )
    }

    private fun logPaymentMethodEvent(type: String) {
        val channel = flowManager().getCurrentChannel {
            logPaymentMethodEvent(type)
        }
        val checkout = flowManager().getCheckout()
        // Nothing is logged when there is no cached checkout; a missing channel only nulls
        // store_id.
        checkout?.let {
            // firebase analytics
            val data = bundleOf(
                Pair("checkout_id", it.id),
                Pair("store_id", channel?.warehouse?.warehouseId),
                Pair("currency", "IQD"),
                Pair("value", it.totalPrice),
                Pair("payment_type", type),
                Pair("coupon", it.promoCode)
            )
            eventTracker.logEventToFirebase("add_payment_info", data)
        }
    }

    override fun onStop() {
        super.onStop()
        // Saves the delivery selection so the next handleCheckout can restore it after the screen
        // comes back.
        viewModel.lastCheckedOne = deliveryMethods.selectedIndex
    }

}
