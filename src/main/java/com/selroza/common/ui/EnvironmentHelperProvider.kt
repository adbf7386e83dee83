/*
 * Resolves an EnvironmentHelper from the Koin container reached through the given component
 * callbacks, passing the optional qualifier and parameters on every invocation.
 */
package com.selroza.common.ui

import android.content.ComponentCallbacks
import com.selroza.domain.EnvironmentHelper
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class EnvironmentHelperProvider(
    val componentCallbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val params: ParametersDefinition?
) : () -> EnvironmentHelper {

    override fun invoke(): EnvironmentHelper {
        return componentCallbacks.getKoin().get<EnvironmentHelper>(qualifier, params)
    }
}
