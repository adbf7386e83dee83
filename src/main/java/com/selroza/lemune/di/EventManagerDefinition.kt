package com.selroza.lemune.di

import com.selroza.common.handlers.IEventManager
import com.selroza.lemune.di.impl.EventManagerImp
import org.koin.core.definition.Definition

/**
 * Koin appModule single definition: EventManager implementation.
 */
internal val EventManagerDefinition: Definition<IEventManager> = {
    EventManagerImp()
}
