// Stand-in for Lokalise's Resources (not served): it reads the app's own resources.
package com.lokalise.sdk

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup

// Shares the context's resource implementation and class loader (a Resources built from assets
// alone inflates framework drawables through the system class loader).
class LokaliseResources(private val context: Context) : Resources(context.classLoader) {
    init {
        impl = context.resources.impl
    }

    /** The string of that resource name in the app's package, or null if there is none. */
    fun getString(name: String): String? {
        val id = getIdentifier(name, "string", context.packageName)
        return if (id != 0) getString(id) else null
    }

    /** Menu titles are inflated from these same resources, so there is nothing to replace. */
    @Suppress("UNUSED_PARAMETER")
    fun translateToolbarItems(toolbar: ViewGroup) = Unit
}
