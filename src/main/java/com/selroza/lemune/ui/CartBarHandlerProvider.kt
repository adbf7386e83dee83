/*
 * Resolves the cart bar handler from the given component's Koin container whenever invoked,
 * passing along the optional qualifier and parameters chosen at construction.
 */
package com.selroza.lemune.ui

import android.content.ComponentCallbacks
import com.selroza.common.handlers.ICartBarHandler
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CartBarHandlerProvider(private val callbacks: ComponentCallbacks,
                                       private val qualifier: Qualifier?,
                                       private val parameters: ParametersDefinition?) :
    () -> ICartBarHandler {

    override fun invoke(): ICartBarHandler {
        // A null qualifier selects the unqualified definition.
        return callbacks.getKoin().get(ICartBarHandler::class, qualifier, parameters)
    }
}
