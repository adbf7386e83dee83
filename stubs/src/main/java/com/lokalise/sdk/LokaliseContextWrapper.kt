// Stand-in for Lokalise's context wrapper (not served): Lokalise's locale over the app's own resources.
package com.lokalise.sdk

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources

class LokaliseContextWrapper private constructor(base: Context) : ContextWrapper(base) {
    private val lokaliseResources by lazy { LokaliseResources(baseContext) }

    override fun getResources(): Resources = lokaliseResources

    // AppCompat reads resources through a configuration context: keep it wrapped.
    override fun createConfigurationContext(overrideConfiguration: Configuration): Context =
        LokaliseContextWrapper(super.createConfigurationContext(overrideConfiguration))

    companion object {
        fun wrap(base: Context): Context = LokaliseContextWrapper(Lokalise.localise(base))
    }
}
