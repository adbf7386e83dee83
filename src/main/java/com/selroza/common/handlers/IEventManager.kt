package com.selroza.common.handlers

/**
 * Step notifications; selectProducts is passed as the logging callback for product adds.
 */
interface IEventManager {
    fun enterPhoneNumber()
    fun enterAddress()
    fun viewCart()
    fun selectProducts()
    fun goToCheckout()
    /** Delivery or pickup picked at checkout; no attribution event is defined for it. */
    fun selectDeliveryMethod(method: String) {}
    fun enterOtpSent()
    fun placeOrder()
    fun trackOrder()
    fun openTheApp()
    fun firstLogin()
    fun appInstall()
}
