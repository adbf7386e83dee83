/*
 * When metadata arrives, asks the flow handler, if set, to process the checkout payment.
 */
package com.selroza.lemune.ui

import com.selroza.domain.models.general.Metadata

class ProcessPaymentCallback(private val model: MainViewModel) :
    Function1<List<Metadata>, Unit> {
    override fun invoke(it: List<Metadata>) {
        model.flowHandler?.processCheckoutPayment()
    }
}
