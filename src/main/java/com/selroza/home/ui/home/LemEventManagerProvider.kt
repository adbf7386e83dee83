/*
 * Resolves LemEventManager from the Koin container reached through the given component, and only
 * when invoked. The optional qualifier picks among several definitions, and the parameters lambda,
 * when present, supplies injection arguments.
 */
package com.selroza.home.ui.home

import android.content.ComponentCallbacks
import com.selroza.framework.analytics.LemEventManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class LemEventManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> LemEventManager {

    override fun invoke(): LemEventManager = callbacks.getKoin()
        .get(LemEventManager::class, qualifier, parameters)
}
