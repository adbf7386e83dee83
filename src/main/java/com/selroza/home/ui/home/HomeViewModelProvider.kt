/*
 * Fetches HomeViewModel from Koin only when invoked, exposing the lookup as a function value. Each
 * call passes the stored qualifier, owner supplier and optional parameters to getViewModel, and
 * the owner decides which store keeps the model.
 */
package com.selroza.home.ui.home

import android.content.ComponentCallbacks
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class HomeViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> HomeViewModel {

    override fun invoke(): HomeViewModel = callbacks.getViewModel(
        qualifier, HomeViewModel::class, owner, parameters
    )
}
