/*
 * Resolves the event manager from the Koin container reached through the given component
 * callbacks, anew on each invocation, with the qualifier and parameters fixed at construction.
 */
package com.selroza.lemune.ui

import android.content.ComponentCallbacks
import com.selroza.framework.analytics.LemEventManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LemEventManagerProvider(private val callbacks: ComponentCallbacks,
                              private val qualifier: Qualifier?,
                              private val parameters: ParametersDefinition?) :
        () -> LemEventManager {

    override fun invoke(): LemEventManager {
        return callbacks.getKoin().get(LemEventManager::class, qualifier, parameters)
    }
}
