/*
 * Looks up LemNotificareManager from the component's Koin container each time it is invoked. A
 * null qualifier uses the default definition, and a null parameters lambda means no injection
 * arguments are passed.
 */
package com.selroza.home.ui.home

import android.content.ComponentCallbacks
import com.selroza.framework.analytics.LemNotificareManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class LemNotificareManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> LemNotificareManager {

    override fun invoke(): LemNotificareManager = callbacks.getKoin()
        .get(LemNotificareManager::class, qualifier, parameters)
}
