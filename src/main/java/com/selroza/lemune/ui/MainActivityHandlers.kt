package com.selroza.lemune.ui

import android.net.Uri

// The handlers that MainActivity.subscribeUI gives its observers: each joins one of MainViewModel's
// streams to the callback class in this package that acts on it.
internal fun MainActivity.checkoutStateHandler() = CheckoutCompletionHandler(viewModel, this)
internal fun MainActivity.checkoutErrorHandler() = CheckoutErrorHandler(viewModel, this)
internal fun MainActivity.validCheckoutHandler() = ValidCheckoutCallback(viewModel, this)
internal fun MainActivity.validCheckoutErrorHandler() = InvalidCheckoutCallback(viewModel, this)
internal fun MainActivity.updatedCheckoutHandler() = UpdatedCheckoutCallback(viewModel)
internal fun MainActivity.updatedCheckoutErrorHandler() = CheckoutErrorCallback(viewModel, this)

// The shipping method for order placement is set: the checkout flow goes on.
internal fun MainActivity.updatedTempCheckoutHandler() = StartCheckoutCallback(viewModel, this)
internal fun MainActivity.orderLevelStockCheckHandler() = CheckoutUnavailableCallback(viewModel)
internal fun MainActivity.productLevelStockCheckHandler() = UnavailableItemsCallback(viewModel)
internal fun MainActivity.productLevelStockCheckErrorHandler() = NoCheckoutErrorCallback(viewModel)
internal fun MainActivity.createdOrderErrorHandler() = OrderErrorHandler(viewModel, this)
internal fun MainActivity.shippingMethodsHandler() = ShippingMethodsHandler(viewModel)

// The estimate carries the delivery time that the screens set up with the location; the nearest
// channel does not.
internal fun MainActivity.estimatedChannelHandler() = ChannelTrueResponseHandler(viewModel, this)
internal fun MainActivity.estimatedChannelErrorHandler() = WarehouseErrorHandler(viewModel)
internal fun MainActivity.nearestChannelHandler() = ChannelFalseResponseHandler(viewModel, this)
internal fun MainActivity.nearestChannelErrorHandler() = WarehouseErrorCallback(viewModel)

// Payment made: the order is placed. The warehouse id is sent as order metadata, which then
// starts the payment.
internal fun MainActivity.paymentResultHandler() = PlaceOrderCallback(viewModel)
internal fun MainActivity.warehouseIdHandler() = UpdateMetadataCallback(viewModel)
internal fun MainActivity.metadataHandler() = ProcessPaymentCallback(viewModel)
internal fun MainActivity.feedbackMetadataHandler() = UpdateOrdersCallback(viewModel)
internal fun MainActivity.feedbackMetadataErrorHandler() = CrashlyticsCallback
internal fun MainActivity.favoritesHandler() = FavoritesIdsCallback(viewModel)
internal fun MainActivity.favoritesErrorHandler() = UnknownErrorDialogCallback(viewModel, this)
internal fun MainActivity.favoriteOrdersHandler() = FavoritesOrdersCallback(viewModel)
internal fun MainActivity.favoriteOrdersErrorHandler() = ErrorDialogCallbackTwo(viewModel, this)
internal fun MainActivity.walletHandler() = WalletDetailsCallback(viewModel)
internal fun MainActivity.walletMetadataHandler() = WalletMetadataCallback(viewModel)

// The retry of an inactive channel's error dialog goes back to the home tab's start.
internal fun inactiveChannelRetry(activity: MainActivity, model: MainViewModel) =
    PopToRootAndHomeAction(activity, model).invoke()

internal fun collectEvent(activity: MainActivity) = AppEventHandler(activity)
internal fun MainActivity.deepLinkTask(link: Uri) = DeepLinkNavigationAction(this, link).invoke()
