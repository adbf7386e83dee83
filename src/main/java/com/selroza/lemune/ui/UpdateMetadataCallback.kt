/*
 * Updates an order's metadata with the current checkout token; if the checkout state holds no data
 * or no token, nothing is sent.
 */
package com.selroza.lemune.ui

import com.selroza.common.models.getData

class UpdateMetadataCallback(private val model: MainViewModel) :
    Function1<String, Unit> {
    override fun invoke(orderId: String) {
        model.checkout.state.value.getData()?.token?.let {
            model.updateOrderMetadata(it, orderId)
        }
    }
}
