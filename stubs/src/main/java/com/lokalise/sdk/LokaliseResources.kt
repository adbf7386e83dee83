// Stand-in for Lokalise's Resources (not served): it reads the app's own resources.
package com.lokalise.sdk

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup

@Suppress("DEPRECATION")
class LokaliseResources(private val context: Context) : Resources(
    context.resources.assets, context.resources.displayMetrics, context.resources.configuration
) {
    /** The string of that resource name in the app's package, or null if there is none. */
    fun getString(name: String): String? {
        val id = getIdentifier(name, "string", context.packageName)
        return if (id != 0) getString(id) else null
    }

    /** Menu titles are inflated from these same resources, so there is nothing to replace. */
    @Suppress("UNUSED_PARAMETER")
    fun translateToolbarItems(toolbar: ViewGroup) = Unit
}
