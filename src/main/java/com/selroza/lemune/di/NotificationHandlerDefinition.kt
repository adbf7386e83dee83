package com.selroza.lemune.di

import com.selroza.common.handlers.INotificationHandler
import com.selroza.lemune.di.impl.NotificationHandler
import org.koin.core.definition.Definition

/**
 * Koin appModule single definition: NotificationHandler implementation.
 */
internal val NotificationHandlerDefinition: Definition<INotificationHandler> = {
    NotificationHandler()
}
