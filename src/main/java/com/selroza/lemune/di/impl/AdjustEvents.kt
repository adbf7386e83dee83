/*
 * Maps each tracked user action to the token Adjust uses for it; EventManagerImp builds an
 * AdjustEvent from that token.
 */
package com.selroza.lemune.di.impl

enum class AdjustEvents(val eventToken : String) {
    AppInstallEvent("wko6t9"),
    EnterAddressEvent("8oytmw"),
    EnterOtpSentEvent("fpah8r"),
    EnterPhoneNumberEvent("al1jqq"),
    FirstLoginEvent("ohb2r1"),
    GoToCheckoutEvent("nca4x0"),
    OpenTheAppEvent("exaxos"),
    PlaceOrderEvent("156ml9"),
    SelectProductsEvent("7nq877"),
    TrackOrderEvent("i2sk2v"),
    ViewCartEvent("1ae8m0")
}
