/*
 * Fetches the UI helper from the Koin container behind the given component callbacks on every
 * invocation, honouring the qualifier and parameters supplied at construction.
 */
package com.selroza.lemune.ui

import android.content.ComponentCallbacks
import com.selroza.common.utils.managers.UIHelper
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class UiHelperProvider(private val callbacks: ComponentCallbacks,
                                            private val qualifier: Qualifier?,
                                            private val parameters: ParametersDefinition?) :
    () -> UIHelper {

    override fun invoke(): UIHelper {
        return callbacks.getKoin().get(UIHelper::class, qualifier, parameters)
    }
}
