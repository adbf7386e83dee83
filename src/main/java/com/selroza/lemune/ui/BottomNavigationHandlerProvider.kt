/*
 * Supplies the bottom navigation handler on demand by resolving it from the Koin container reached
 * through the given component, with the qualifier and parameters stored at construction.
 */
package com.selroza.lemune.ui

import android.content.ComponentCallbacks
import com.selroza.common.handlers.IBottomNavigationHandler
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BottomNavigationHandlerProvider(private val callbacks: ComponentCallbacks,
                                       private val qualifier: Qualifier?,
                                       private val parameters: ParametersDefinition?) :
    () -> IBottomNavigationHandler {

    override fun invoke(): IBottomNavigationHandler {
        // Resolution happens on every call, not once when the provider is built.
        return callbacks.getKoin().get(IBottomNavigationHandler::class, qualifier, parameters)
    }
}
