/*
 * Looks up the notification handler in the Koin container of the supplied component when invoked,
 * applying the optional qualifier and parameters captured when the provider was built.
 */
package com.selroza.lemune.ui

import android.content.ComponentCallbacks
import com.selroza.common.handlers.INotificationHandler
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NotificationHandlerProvider(private val callbacks: ComponentCallbacks,
                                  private val qualifier: Qualifier?,
                                  private val parameters: ParametersDefinition?) :
    () -> INotificationHandler {

    override fun invoke(): INotificationHandler {
        return callbacks.getKoin().get(INotificationHandler::class, qualifier, parameters)
    }
}
