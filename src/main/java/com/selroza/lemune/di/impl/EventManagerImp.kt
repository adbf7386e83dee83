/*
 * Sends each app event reported through IEventManager to Adjust. There is one method per
 * AdjustEvents constant, and each passes that constant to logAdjustEvent, which builds a new
 * AdjustEvent from the constant's token and tracks it. Adjust is started in the application's
 * onCreate.
 */
package com.selroza.lemune.di.impl

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.selroza.common.handlers.IEventManager

class EventManagerImp : IEventManager {
    override fun appInstall() {
        logAdjustEvent(AdjustEvents.AppInstallEvent)
    }

    override fun enterAddress() {
        logAdjustEvent(AdjustEvents.EnterAddressEvent)
    }

    override fun enterOtpSent() {
        logAdjustEvent(AdjustEvents.EnterOtpSentEvent)
    }

    override fun enterPhoneNumber() {
        logAdjustEvent(AdjustEvents.EnterPhoneNumberEvent)
    }

    override fun firstLogin() {
        logAdjustEvent(AdjustEvents.FirstLoginEvent)
    }

    override fun goToCheckout() {
        logAdjustEvent(AdjustEvents.GoToCheckoutEvent)
    }

    override fun openTheApp() {
        logAdjustEvent(AdjustEvents.OpenTheAppEvent)
    }

    override fun placeOrder() {
        logAdjustEvent(AdjustEvents.PlaceOrderEvent)
    }

    override fun selectProducts() {
        logAdjustEvent(AdjustEvents.SelectProductsEvent)
    }

    override fun trackOrder() {
        logAdjustEvent(AdjustEvents.TrackOrderEvent)
    }

    override fun viewCart() {
        logAdjustEvent(AdjustEvents.ViewCartEvent)
    }

    /**
     * A new AdjustEvent is created on every call, so events share no state; calling a method twice
     * tracks the event twice.
     */
    private fun logAdjustEvent(eventEnum:AdjustEvents){
        val adjustEvent = AdjustEvent(eventEnum.eventToken)
        Adjust.trackEvent(adjustEvent)
    }
}
