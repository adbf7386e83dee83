/*
 * Supplies the notificare manager on demand by asking the component's Koin container for it with
 * the stored optional qualifier and parameters; nothing is resolved until invoked.
 */
package com.selroza.lemune.ui

import android.content.ComponentCallbacks
import com.selroza.framework.analytics.LemNotificareManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LemNotificareManagerProvider(private val callbacks: ComponentCallbacks,
                                   private val qualifier: Qualifier?,
                                   private val parameters: ParametersDefinition?) :
    () -> LemNotificareManager {

    override fun invoke(): LemNotificareManager {
        // Koin throws here if no matching definition is registered.
        return callbacks.getKoin().get(LemNotificareManager::class, qualifier, parameters)
    }
}
