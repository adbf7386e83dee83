/*
 * Supplier that resolves a LemEventManager from the Koin container reached through the given
 * component, using the optional qualifier and parameters; the lookup happens on each invoke, not
 * at construction.
 */
package com.selroza.checkout.checkout

import android.content.ComponentCallbacks

import com.selroza.framework.analytics.LemEventManager

import kotlin.jvm.functions.Function0

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LemEventManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<LemEventManager> {
    override fun invoke(): LemEventManager {
        return callbacks.getKoin().get(LemEventManager::class, qualifier, parameters)
    }
}
