/*
 * Supplier that, when invoked, asks Koin for the CheckoutViewModel tied to the ViewModelOwner
 * returned by owner, passing qualifier and parameters through unchanged; the ViewModel store
 * decides whether an existing instance is reused.
 */
package com.selroza.checkout.checkout

import android.content.ComponentCallbacks

import kotlin.jvm.functions.Function0

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CheckoutViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CheckoutViewModel> {
    override fun invoke(): CheckoutViewModel {
        return callbacks.getViewModel(qualifier, CheckoutViewModel::class, owner, parameters)
    }
}
