/*
 * Resolves a LemEventManager from the Koin container reached through an Android component,
 * optionally with a qualifier and parameters.
 */
package com.selroza.wallet.wallettopup

import android.content.ComponentCallbacks
import com.selroza.framework.analytics.LemEventManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LemEventManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val function: (() -> ParametersHolder)? = null
): () -> LemEventManager {
    /**
     * Each call does a new lookup; the instance returned depends on the Koin definition.
     */
    override fun invoke(): LemEventManager =
        callbacks.getKoin().get(qualifier, function)
}
