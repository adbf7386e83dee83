/*
 * Obtains the main view model through Koin's view model extension on the given component, using
 * the stored qualifier, owner definition and parameters each time it is invoked.
 */
package com.selroza.lemune.ui

import android.content.ComponentCallbacks
import org.koin.androidx.viewmodel.ViewModelOwnerDefinition
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MainViewModelProvider (private val viewModel: ComponentCallbacks,
                             private val qualifier: Qualifier?,
                             private val owner: ViewModelOwnerDefinition,
                             private val parameters: ParametersDefinition?) :
    () -> MainViewModel {
    override fun invoke(): MainViewModel {
        // The owner definition decides which store keeps the view model.
        return viewModel.getViewModel(
            qualifier,
            MainViewModel::class,
            owner,
            parameters
        )
    }
}
