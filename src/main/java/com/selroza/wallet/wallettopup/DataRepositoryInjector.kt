/*
 * Resolves a DataRepository from the Koin container reached through an Android component,
 * optionally with a qualifier and parameters.
 */
package com.selroza.wallet.wallettopup

import android.content.ComponentCallbacks
import com.selroza.domain.repos.DataRepository
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DataRepositoryInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val function: (() -> ParametersHolder)? = null
): () -> DataRepository {
    /**
     * Each call does a new lookup; the instance returned depends on the Koin definition.
     */
    override fun invoke(): DataRepository =
        callbacks.getKoin().get(qualifier, function)
}
